package net.welrovan;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class FileUtils {

    // The game's class path.
    static final List<URL> urls = new ArrayList<URL>();

    // Adds the jars in the folder.
    static void loadDirectory(File directory) {
        File[] files = directory.listFiles();
        if (files == null)
            return;
        Arrays.sort(files);
        for (File file : files) {
            if (file.isFile() && file.getName().endsWith(".jar")) {
                try {
                    urls.add(file.toURI().toURL());
                    Launcher.log("Class path: " + file);
                } catch (MalformedURLException e) {
                    Launcher.logError(e.toString());
                }
            }
        }
    }

    // Makes the folder the game writes into.
    static void prepare(File directory) {
        directory.mkdirs();
    }
}
