package net.welrovan;

import java.net.URL;

// One entry of the class path.
abstract class ClassPathEntry {

    abstract JarResource getResource(String name);

    URL findResource(String name, boolean recursive) {
        JarResource resource = getResource(name);
        return resource == null ? null : resource.getURL();
    }
}
