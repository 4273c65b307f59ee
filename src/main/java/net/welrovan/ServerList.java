/*
 * Shows the server names as a Swing list that allows one selection, and in debug mode outlines its
 * bounds.
 */
package net.welrovan;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JList;
import javax.swing.ListSelectionModel;
import net.welrovan.run.Config;

// The server names; MainFrame hands its clicks to ClickListener, which saves the choice.
public class ServerList extends JList<String> {
    private static final long serialVersionUID = 1L;

    public ServerList(String[] names, int selected) {
        super(names);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // An index past the last name leaves nothing selected, and getSelectedName then returns
        // null.
        setSelectedIndex(selected);
    }

    public boolean isEmpty() {
        return getModel().getSize() == 0;
    }

    public String getSelectedName() {
        return getSelectedValue();
    }

    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);

        if(Config.debugMode) {
            g.setColor(Color.MAGENTA);
            // The outline is inset by one pixel so that its right and bottom edges fall inside the
            // component.
            g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
        }
    }
}
