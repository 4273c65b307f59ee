package net.welrovan;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

// A ClassLoaderRef over one jar.
class JarLoader extends ClassLoaderRef {

    private final URL base;
    private JarFile jar;

    JarLoader(URL base) {
        this.base = base;
    }

    static URL getCodeSourceUrl(JarLoader loader) {
        return loader.base;
    }

    static synchronized JarFile getJarFile(JarLoader loader) {
        if (loader.jar == null) {
            try {
                loader.jar = new JarFile(new File(loader.base.toURI()));
            } catch (Exception e) {
                Launcher.logError("Cannot open " + loader.base + ": " + e);
            }
        }
        return loader.jar;
    }

    @Override
    JarResource getResource(String name) {
        JarFile file = getJarFile(this);
        JarEntry entry = file == null ? null : file.getJarEntry(name);
        if (entry == null)
            return null;
        try {
            return new JarResource(this, name, new URL("jar:" + base + "!/" + name), entry);
        } catch (MalformedURLException e) {
            return null;
        }
    }
}
