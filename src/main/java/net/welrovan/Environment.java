package net.welrovan;

import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

// The class path over the given URLs, one ClassLoaderRef an entry, opened when first needed.
class Environment {

    private final URL[] urls;
    private final List<ClassLoaderRef> loaders = new ArrayList<ClassLoaderRef>();

    Environment(URL[] urls) {
        this.urls = urls.clone();
    }

    URL[] getURLs() {
        return urls.clone();
    }

    static synchronized ClassLoaderRef getLoaderAt(Environment env, int index) {
        while (env.loaders.size() <= index && env.loaders.size() < env.urls.length)
            env.loaders.add(new JarLoader(env.urls[env.loaders.size()]));
        return index < env.loaders.size() ? env.loaders.get(index) : null;
    }

    static String getFlag() {
        return System.getProperty("path.separator");
    }

    static String currentName() {
        return Thread.currentThread().getName();
    }

    Enumeration<URL> findResources(String name, boolean recursive) {
        return new URLEnumeration(this, name, recursive);
    }

    JarResource getResource(String name) {
        ClassLoaderRef ref;
        for (int i = 0; (ref = getLoaderAt(this, i)) != null; i++) {
            JarResource resource = ref.getResource(name);
            if (resource != null)
                return resource;
        }
        return null;
    }
}
