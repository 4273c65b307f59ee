package net.welrovan;

import java.awt.Color;

// The style of TextOverlay's text.
public class TextPainter extends TextStyle {

    public TextPainter(String file, float size, Color color) {
        super(file, size, color);
    }
}
