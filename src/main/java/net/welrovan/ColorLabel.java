package net.welrovan;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;

import javax.swing.JLabel;
import net.welrovan.run.Config;

public class ColorLabel extends JLabel {
    private static final long serialVersionUID = 1L;
    
    public Color normalColor = Color.WHITE;
    public Color hoverColor = Color.WHITE;
    
    public ColorLabel(String s, String url) {
        setText(s);
        setOpaque(false);
        setForeground(normalColor);
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        addMouseListener(new LabelClickHandler(this, url));
    }
    
    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        
        if(Config.debugMode) {
        	g.setColor(Color.GRAY);
        	g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
        }
    }
}
