package net.welrovan;

import java.awt.Desktop;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URI;

// A server label: opens its address in the desktop's browser, and takes the hover colour under the mouse.
class LabelClickHandler extends MouseAdapter {

    final ColorLabel label;
    private final String url;

    LabelClickHandler(ColorLabel label, String url) {
        this.label = label;
        this.url = url;
    }

    static void browse(String url) {
        Launcher.log("Opening " + url);
        try {
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
                Desktop.getDesktop().browse(new URI(url));
            else
                Launcher.log("No browser to open " + url);
        } catch (Exception e) {
            Launcher.logError("Cannot open " + url + ": " + e);
        }
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        browse(url);
    }

    @Override
    public void mouseEntered(MouseEvent e) {
        label.setForeground(label.hoverColor);
    }

    @Override
    public void mouseExited(MouseEvent e) {
        label.setForeground(label.normalColor);
    }
}
