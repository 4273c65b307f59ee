package net.welrovan;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.JPasswordField;
import net.welrovan.run.Config;

public class ImagePasswordField extends JPasswordField {
    private static final long serialVersionUID = 1L;
    public BufferedImage background;
    
    public ImagePasswordField() {
    	setOpaque(false);
    }
    
    @Override
    protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D)g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.drawImage(ImageUtils.scaleImage(getWidth(), getHeight(), background), 0, 0, getWidth(), getHeight(), null);
        
        if(Config.debugMode) {
			g2.setColor(Color.PINK);
			g2.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
		}
        
        g2.dispose();
        super.paintComponent(g);
    }
}
