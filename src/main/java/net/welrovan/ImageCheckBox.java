package net.welrovan;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JCheckBox;
import net.welrovan.run.Config;

public class ImageCheckBox extends JCheckBox {
    private static final long serialVersionUID = 1L;
    
    public BufferedImage normalIcon;
    public BufferedImage rolloverIcon;
    public BufferedImage selectedIcon;
    public BufferedImage rolloverSelectedIcon;
    
    public ImageCheckBox(String s) {
        super(s);
        setOpaque(false);
        setFocusable(false);
    }
    
    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        
        if(Config.debugMode) {
			g.setColor(Color.BLUE);
			g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
		}
    }
}
