package net.welrovan;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class ImageCapture {

    // The component painted into an image of its size.
    public static BufferedImage capture(Component component) {
        BufferedImage image = new BufferedImage(Math.max(1, component.getWidth()), Math.max(1, component.getHeight()), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        component.paint(g);
        g.dispose();
        return image;
    }
}
