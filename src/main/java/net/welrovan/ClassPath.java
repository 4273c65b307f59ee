package net.welrovan;

import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

// The class path over the given URLs, one ClassPathEntry an entry, opened when first needed.
class ClassPath {

    private final URL[] urls;
    private final List<ClassPathEntry> entries = new ArrayList<ClassPathEntry>();

    ClassPath(URL[] urls) {
        this.urls = urls.clone();
    }

    URL[] getURLs() {
        return urls.clone();
    }

    synchronized ClassPathEntry getEntry(int index) {
        while (entries.size() <= index && entries.size() < urls.length)
            entries.add(new JarLoader(urls[entries.size()]));
        return index < entries.size() ? entries.get(index) : null;
    }

    Enumeration<URL> findResources(String name, boolean recursive) {
        return new URLEnumeration(this, name, recursive);
    }

    JarResource getResource(String name) {
        ClassPathEntry entry;
        for (int i = 0; (entry = getEntry(i)) != null; i++) {
            JarResource resource = entry.getResource(name);
            if (resource != null)
                return resource;
        }
        return null;
    }
}
