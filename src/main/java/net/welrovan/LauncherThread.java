/*
 * Runs Launcher.launch on its own thread after marking the frame busy. On an exception it reports
 * the error and re-enables the install button, so the user can try again.
 */
package net.welrovan;

class LauncherThread extends Thread {


    private final static String errorMessage = "".intern();

    final MainFrame frame;
    LauncherThread(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public void run() {
        try {
            this.frame.contentPanel.state = 8;
            this.frame.installButton.setEnabled(false);
            this.frame.quitButton.setText(Messages.busyText);
            this.frame.contentPanel.repaint();
            Launcher.launch();
        } catch (Exception e) {
            e.printStackTrace();
            Launcher.showError(errorMessage);
            this.frame.quitButton.setText(Messages.idleText);
            this.frame.installButton.setEnabled(true);
            // Replaces the panel state set before launching, then repaints so the change shows.
            this.frame.contentPanel.state = 9;
            this.frame.contentPanel.repaint();
        }
    }
}
