package net.welrovan;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import net.welrovan.run.Config;

public class TextOverlay extends JComponent {
    private static final long serialVersionUID = 1L;
    
    public TextOverlay() {
    	String[] paths = new String[3];
    	paths[1] = "";
    	icon = Launcher.loadImages(paths);
    	text = defaultText;
    }
    
    public BufferedImage icon;
    public String text;
    public TextStyle overlay;
    
    @Override
    protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D)g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);        
        g2.drawString(text, icon.getWidth() - 20, icon.getHeight() / 2 + g2.getFontMetrics().getHeight() / 2);
        
        if(Config.debugMode) {
			g2.setColor(Color.YELLOW);
			g2.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
		}
        
        g2.dispose();
        super.paintComponent(g);
    }
    
    private static final String defaultText;
    static {
		// Decode the obfuscated constant
		char[] chars = "".toCharArray();
		int i = 0;
		while (i < chars.length) {
			int key;
			switch (i % 7) {
				case 0: key = 167; break;
				case 1: key = 135; break;
				case 2: key = 250; break;
				case 3: key = 254; break;
				case 4: key = 116; break;
				case 5: key = 141; break;
				default: key = 249; break;
			}
			chars[i] = (char) (chars[i] ^ (113 ^ key));
			i++;
		}
		defaultText = new String(chars).intern();
	}
}
