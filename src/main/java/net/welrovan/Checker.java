package net.welrovan;

import javax.swing.Timer;

// Checks the game each second through Launcher2's timer: when the worker has ended, the launcher window comes back.
class Checker implements Runnable {

    final Launcher2 launcher;

    Checker(Launcher2 launcher) {
        this.launcher = launcher;
    }

    @Override
    public void run() {
        launcher.timer = new Timer(1000, e -> {
            if (Launcher2.worker.getState() == Thread.State.TERMINATED) {
                launcher.timer.stop();
                Launcher.log("The game ended");
                MainFrame.instance.setVisible(true);
            }
        });
        launcher.timer.start();
    }
}
