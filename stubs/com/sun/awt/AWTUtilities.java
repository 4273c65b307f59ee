// Stand-in: a small replacement for the AWTUtilities class that left the JDK; only what MainFrame calls.
package com.sun.awt;

import java.awt.Color;
import java.awt.GraphicsDevice;
import java.awt.Window;

public class AWTUtilities {

    // A clear background makes the window see-through where the screen supports it.
    public static void setWindowOpaque(Window window, boolean opaque) {
        Color color = window.getBackground() == null ? Color.BLACK : window.getBackground();
        GraphicsDevice device = window.getGraphicsConfiguration().getDevice();
        if (opaque || device.isWindowTranslucencySupported(GraphicsDevice.WindowTranslucency.PERPIXEL_TRANSLUCENT))
            window.setBackground(new Color(color.getRed(), color.getGreen(), color.getBlue(), opaque ? 255 : 0));
    }
}
