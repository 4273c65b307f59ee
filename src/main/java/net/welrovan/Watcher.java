package net.welrovan;

// Watches the applet start: counts Launcher2's attempts until the applet shows, for at most 30 seconds.
class Watcher implements Runnable {

    final Launcher2 launcher;
    final String arg;

    Watcher(Launcher2 launcher, String arg) {
        this.launcher = launcher;
        this.arg = arg;
    }

    @Override
    public void run() {
        try {
            while ((Launcher2.applet == null || !Launcher2.applet.isShowing()) && launcher.attempts++ < 30)
                Thread.sleep(1000);
        } catch (InterruptedException e) {
            return;
        }
        Launcher.log(launcher.attempts < 30 ? "The applet is showing, variant " + Launcher2.getVariant() : "The applet did not show");
    }
}
