/*
 * Marks contentPanel busy with state 8, disables update and relabels quit, then runs
 * Launcher.launch on this thread. If launch throws, the error is shown and the buttons and state 9
 * are restored. On success nothing here is undone.
 */
package net.welrovan;

// The update button's thread, as LauncherThread is the install button's.
class UpdateTask extends Thread {

    final MainFrame frame;

    UpdateTask(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public void run() {
        try {
            frame.contentPanel.state = 8;
            frame.updateButton.setEnabled(false);
            frame.quitButton.setText(Messages.busyText);
            frame.contentPanel.repaint();
            Launcher.launch();
        } catch (Exception e) {
            e.printStackTrace();
            Launcher.showError(e.toString());
            frame.quitButton.setText(Messages.idleText);
            frame.updateButton.setEnabled(true);
            frame.contentPanel.state = 9;
            frame.contentPanel.repaint();
        }
    }
}
