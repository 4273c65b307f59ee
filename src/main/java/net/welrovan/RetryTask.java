package net.welrovan;

// Waits for the worker in three tries of five seconds, counted in Launcher2's attempts; a game that never started is logged.
class RetryTask implements Runnable {

    final Launcher2 launcher;
    final String arg;

    RetryTask(Launcher2 launcher, String arg) {
        this.launcher = launcher;
        this.arg = arg;
    }

    @Override
    public void run() {
        try {
            while (Launcher2.worker.getState() == Thread.State.NEW && launcher.attempts++ < 3)
                Thread.sleep(5000);
        } catch (InterruptedException e) {
            return;
        }
        if (Launcher2.worker.getState() == Thread.State.NEW)
            Launcher.logError("The game did not start, variant " + Launcher2.getVariant());
    }
}
