package net.welrovan;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

public class CheckBoxLayout {
    
    public int positionX = 0;
    public int positionY = 0;
    public int width = 0;
    public int height = 0;
    public String text;
    public float fontSize = 1.0F;
    public Color color;
    public boolean visible = false;
    public BufferedImage image;
    
    public CheckBoxLayout(int posX, int posY, int sizeX, int sizeY, String text, String texturePath, float fontSize, Color fontColor, boolean enabled){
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
    
    public void applyToCheckBox(ImageCheckBox checkBox){
        checkBox.setVisible(visible);
        checkBox.setBounds(positionX, positionY, width, height);
        checkBox.setForeground(color);
        checkBox.setFont(Launcher.loadFont(text, fontSize));
        
        int normalStartX = 0;
        int rolloverStartX = image.getWidth() / 4;
        int selectedStartX = rolloverStartX * 2;
        int rolloverSelectedStartX = rolloverStartX * 3;
        int startY = 0;
        
        int sizeToCut = rolloverStartX;
        
        checkBox.normalIcon              = image.getSubimage(normalStartX,           startY, sizeToCut, sizeToCut);
        checkBox.rolloverIcon            = image.getSubimage(rolloverStartX,         startY, sizeToCut, sizeToCut);
        checkBox.selectedIcon            = image.getSubimage(selectedStartX,         startY, sizeToCut, sizeToCut);
        checkBox.rolloverSelectedIcon    = image.getSubimage(rolloverSelectedStartX, startY, sizeToCut, sizeToCut);
        
        checkBox.setIcon                (new ImageIcon(checkBox.normalIcon));
        checkBox.setRolloverIcon        (new ImageIcon(checkBox.rolloverIcon));
        checkBox.setSelectedIcon        (new ImageIcon(checkBox.selectedIcon));
        checkBox.setRolloverSelectedIcon(new ImageIcon(checkBox.rolloverSelectedIcon));
    }
}
