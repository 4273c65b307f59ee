package net.welrovan;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;
import javax.swing.Timer;
import net.welrovan.run.Config;

// The content panel: its components are placed by ThemeApplier, and it paints what its setters were given.
public class Canvas extends JPanel {
    private static final long serialVersionUID = 1L;

    // 8 while the game starts, 9 when it stopped (LauncherThread).
    public int state;
    public int animationFrame = 0;
    public Timer timer = new Timer(200, e -> {
        animationFrame++;
        repaint();
    });

    private BufferedImage image;
    private boolean dimmed;
    private String text;
    private ServerConfig config;

    public Canvas(int state) {
        super(null);
        this.state = state;
        setBackground(Color.DARK_GRAY);
    }

    private void show(BufferedImage image, boolean dimmed, String text) {
        timer.stop();
        this.image = image;
        this.dimmed = dimmed;
        this.text = text;
        this.config = null;
        repaint();
    }

    // Each screen starts from an empty panel.
    @Override
    public void removeAll() {
        super.removeAll();
        show(null, false, null);
    }

    public void setLoginImage(BufferedImage image) {
        show(image, false, null);
    }

    public void setOptionsImage(BufferedImage image) {
        show(image, true, null);
    }

    public void setSettingsImage(BufferedImage image) {
        show(image, true, null);
    }

    public void setPageText(String text) {
        show(null, false, text);
    }

    public void setStatus(String status) {
        show(null, false, status);
    }

    public void setBlank() {
        show(null, false, null);
    }

    public void setWaitImage(BufferedImage image, String message) {
        show(image, true, message);
        animationFrame = 0;
        timer.start();
    }

    public void setConfig(ServerConfig config) {
        this.config = config;
        repaint();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D)g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.drawImage(image, 0, 0, null);
        if (dimmed) {
            g2.setColor(new Color(0, 0, 0, 160));
            g2.fillRect(0, 0, getWidth(), getHeight());
        }
        g2.setColor(Color.WHITE);
        g2.setFont(getFont().deriveFont(16F));
        int y = 60;
        if (text != null) {
            String dots = timer.isRunning() ? "...".substring(0, animationFrame % 4) : "";
            for (String line : (text + dots).split("\n"))
                g2.drawString(line, 40, y += 24);
        }
        if (config != null)
            g2.drawString(config.state, 40, y += 24);
        if (state == 8) {
            g2.setColor(Color.LIGHT_GRAY);
            g2.fillRect(0, getHeight() - 6, getWidth(), 6);
        }

        if(Config.debugMode) {
            g2.setColor(Color.WHITE);
            g2.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
        }
        g2.dispose();
    }
}
