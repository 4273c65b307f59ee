package net.welrovan;

// Made by an ImageButton press: starts LauncherThread2, which plays with the given key.
class LauncherCore {

    private static LauncherCore instance;
    private final String key;

    LauncherCore(String key) {
        this.key = key;
        instance = this;
        new LauncherThread2(this).start();
    }

    static LauncherCore getInstance() {
        return instance;
    }

    void launch() {
        Launcher.play(key);
    }
}
