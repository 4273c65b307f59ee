/*
 * A JTextField that, when Config.debugMode is on, draws a pink one-pixel outline just inside its
 * bounds after normal painting.
 */
package net.welrovan;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JTextField;
import net.welrovan.run.Config;

public class TextField extends JTextField {
    private static final long serialVersionUID = 1L;

    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);

        if(Config.debugMode) {
            g.setColor(Color.PINK);
            g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
        }
    }
}
