package net.welrovan;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

// A ClassPathEntry over one jar.
class JarLoader extends ClassPathEntry {

    private final URL base;
    private JarFile jar;

    JarLoader(URL base) {
        this.base = base;
    }

    URL getCodeSourceUrl() {
        return base;
    }

    synchronized JarFile getJarFile() {
        if (jar == null) {
            try {
                jar = new JarFile(new File(base.toURI()));
            } catch (Exception e) {
                Launcher.logError("Cannot open " + base + ": " + e);
            }
        }
        return jar;
    }

    @Override
    JarResource getResource(String name) {
        JarFile file = getJarFile();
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
