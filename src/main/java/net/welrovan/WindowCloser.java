/*
 * Logs a close request, disposes the Launcher2 window and ends the whole JVM with status 0, which
 * also stops every other running thread.
 */
package net.welrovan;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Closing the game window ends the game.
class WindowCloser extends WindowAdapter {

    final Launcher2 window;

    WindowCloser(Launcher2 window) {
        this.window = window;
    }

    @Override
    public void windowClosing(WindowEvent e) {
        Launcher.log("The game window was closed");
        window.dispose();
        System.exit(0);
    }
}
