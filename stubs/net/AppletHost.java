// Stand-in for the game's applet host, which belongs to the game: it shows the parameters it was started with.
package net;

import java.awt.Color;
import java.awt.Graphics;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;

public class AppletHost extends JPanel {
    private static final long serialVersionUID = 1L;

    public Map<String, String> parameters = new HashMap<String, String>();
    private final String directory;
    private final URL[] urls;
    private String shown = "";

    public AppletHost(String directory, URL[] urls) {
        this.directory = directory;
        this.urls = urls;
    }

    public void init() {
        System.out.println("AppletHost init in " + directory + " with " + Arrays.toString(urls));
    }

    public void start() {
        shown = "AppletHost started with " + parameters;
        System.out.println(shown);
        repaint();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.setColor(Color.WHITE);
        g.drawString(shown, 10, 20);
    }
}
