package net.welrovan;

import java.lang.reflect.Method;

// Launcher2's worker: loads the target through the game's loader and runs it with the arguments.
class Updater implements Runnable {

    @Override
    public void run() {
        try {
            ClassPathLoader loader = Launcher2.getLoader();
            Launcher2.applyToSystemLoader(loader.getURLs());
            Thread.currentThread().setContextClassLoader(loader);
            Method main = loader.loadClass(Launcher2.target).getMethod("main", String[].class);
            main.invoke(null, (Object) Launcher2.arguments.toArray(new String[0]));
        } catch (Exception e) {
            Launcher.logError("The game could not start: " + e);
        }
    }
}
