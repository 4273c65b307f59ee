package net.welrovan;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import net.welrovan.run.Config;

public class ImageButton extends JButton implements MouseListener, MouseMotionListener {
    private static final long serialVersionUID = 1L;
    
    public BufferedImage idleImage = (BufferedImage) createImage(1, 1);
    public BufferedImage hoverImage = (BufferedImage) createImage(1, 1);
    public BufferedImage pressedImage = (BufferedImage) createImage(1, 1);
    
    private boolean hovered = false;
    private boolean pressed = false;
    
    public ImageButton() {
    	addMouseListener(this);
        addMouseMotionListener(this);
        setBorderPainted(false);
        setContentAreaFilled(false);
        setFocusPainted(false);
        setOpaque(false);
        setFocusable(false);
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }
    
    @Override
    protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D)g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        
        if(Config.debugMode) {
			g2.setColor(Color.CYAN);
			g2.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
		}
        
        if (hovered && !pressed) g2.drawImage(hoverImage, 0, 0, getWidth(), getHeight(), null);
        if (!hovered) g2.drawImage(idleImage, 0, 0, getWidth(), getHeight(), null);
        if (pressed && hovered) {
            hovered = false;
            g2.drawImage(pressedImage, 0, 0, getWidth(), getHeight(), null);
            pressed = false;
        }
        g2.dispose();
        super.paintComponent(g);
    }
    
    @Override
    public void mouseClicked(MouseEvent e) {}
    
    @Override
    public void mousePressed(MouseEvent e) {
    	pressed = !pressed;
        if (pressed && hovered) {
            try {
                new LauncherCore(lookupKey);
            } catch (Exception ex) {
                Launcher.handleError(ex, this);
            }
        }
        repaint();
    }
    
    @Override
    public void mouseReleased(MouseEvent e) {}
    
    @Override
    public void mouseEntered(MouseEvent e) {
        hovered = true;
        repaint();
    }
    
    @Override
    public void mouseExited(MouseEvent e) {
        hovered = false;
        repaint();
    }
    
    @Override
    public void mouseDragged(MouseEvent e) {}
    
    @Override
    public void mouseMoved(MouseEvent e) {}
    
    private static final String lookupKey;
    static {
		// Decode the obfuscated constant
		char[] chars = "".toCharArray();
		int i = 0;
		while (i < chars.length) {
			int key;
			switch (i % 7) {
				case 0: key = 214; break;
				case 1: key = 154; break;
				case 2: key = 251; break;
				case 3: key = 7; break;
				case 4: key = 67; break;
				case 5: key = 183; break;
				default: key = 78; break;
			}
			chars[i] = (char) (chars[i] ^ (8 ^ key));
			i++;
		}
		lookupKey = new String(chars).intern();
	}
}
