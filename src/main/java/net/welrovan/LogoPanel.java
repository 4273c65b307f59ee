package net.welrovan;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import net.welrovan.run.Config;

public class LogoPanel extends JComponent {
    private static final long serialVersionUID = 1L;

    public BufferedImage image;

    @Override
    protected void paintComponent(Graphics g) {
        g.drawImage(image, 0, 0, getWidth(), getHeight(), null);

        if(Config.debugMode) {
            g.setColor(Color.ORANGE);
            g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
        }
    }
}
