package net.welrovan;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JButton;
import net.welrovan.run.Config;

public class Button extends JButton {
    private static final long serialVersionUID = 1L;

    public Button(String s) {
        super(s);
        setFocusPainted(false);
        setContentAreaFilled(false);
    }

    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);

        if(Config.debugMode) {
            g.setColor(Color.RED);
            g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
        }
    }
}
