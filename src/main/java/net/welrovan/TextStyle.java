package net.welrovan;

import java.awt.Color;
import java.awt.Font;

public class TextStyle { // Label properties
    public Color color;
    public Font font;
    /**
     * 
     * @param file - font file
     * @param size - font size
     * @param color - font color
     */
    public TextStyle(String file, float size, Color color) {
        font = Launcher.loadFont(file, size);
        this.color = color;
    }
}
