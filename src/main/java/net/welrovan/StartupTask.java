/*
 * Creates the base and client folders, then replaces Launcher.settings with what the settings file
 * holds.
 */
package net.welrovan;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

// Runs before the window: makes the launcher's folders and loads its settings.
class StartupTask implements Runnable {

    @Override
    public void run() {
        Launcher.getBaseDirectory().mkdirs();
        Launcher.getClientDirectory().mkdirs();
        File file = Launcher.getSettingsFile();
        // Clearing first means a second run, as the tests do, reflects only the file. A missing
        // file leaves the settings empty.
        Launcher.settings.clear();
        if (!file.exists())
            return;
        try (InputStream in = new FileInputStream(file)) {
            Launcher.settings.load(in);
        } catch (IOException e) {
            // Properties.load adds entries as it reads, so a failure keeps those read before it.
            Launcher.logError("Cannot read the settings: " + e);
        }
    }
}
