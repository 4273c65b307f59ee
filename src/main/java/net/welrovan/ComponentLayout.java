package net.welrovan;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

public class ComponentLayout {
    
    public int positionX = 0;
    public int positionY = 0;
    public int width = 0;
    public int height = 0;
    public String text = "";
    public float fontSize = 1.0F;
    public Color color;
    public boolean visible = false;
    public BufferedImage image;
    
    public ComponentLayout(int posX, int posY, int sizeX, int sizeY, String text, String texturePath, float fontSize, Color fontColor, boolean enabled) {
        this.positionX = posX;
        this.positionY = posY;
        this.width = sizeX;
        this.height = sizeY;
        this.text = text;
        this.fontSize = fontSize;
        this.color = fontColor;
        this.visible = enabled;
        this.image = Launcher.loadImage(texturePath);
    }
    
    public void applyTo(JComponent component) {
        component.setVisible(visible);
        component.setBounds(positionX, positionY, width, height);
        component.setForeground(color);
        component.setBackground(color);
        component.setFont(Launcher.loadFont(text, fontSize));
    }
}
