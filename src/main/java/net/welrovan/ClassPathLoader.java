package net.welrovan;

import java.io.IOException;
import java.net.URL;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.CodeSource;
import java.security.Permission;
import java.security.SecureClassLoader;
import java.util.Enumeration;

// The game's class loader: classes are read through ClassPath, JarLoader and JarResource, resources listed through CheckedUrlEnumeration.
public class ClassPathLoader extends SecureClassLoader {

    private final ClassPath classPath;
    private final AccessControlContext context;

    public ClassPathLoader(URL[] urls) {
        super(ClassPathLoader.class.getClassLoader());
        classPath = new ClassPath(urls);
        context = AccessController.getContext();
    }

    public URL[] getURLs() {
        return classPath.getURLs();
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        JarResource resource = classPath.getResource(name.replace('.', '/').concat(".class"));
        if (resource == null)
            throw new ClassNotFoundException(name);
        try {
            byte[] bytes = resource.getBytes();
            return defineClass(name, bytes, 0, bytes.length, new CodeSource(resource.getCodeSourceURL(), resource.getCodeSigners()));
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    @Override
    public URL findResource(String name) {
        Enumeration<URL> urls = findResources(name);
        return urls.hasMoreElements() ? urls.nextElement() : null;
    }

    @Override
    public Enumeration<URL> findResources(String name) {
        return new CheckedUrlEnumeration(this, classPath.findResources(name, true));
    }

    AccessControlContext getAccessContext() {
        return context;
    }

    // The URL when the caller may read it, else null.
    URL resolve(URL url) {
        try {
            SecurityManager manager = System.getSecurityManager();
            if (manager != null) {
                Permission permission = url.openConnection().getPermission();
                if (permission != null)
                    AccessController.doPrivileged(new PermissionCheckAction(this, manager, permission), context);
            }
            return url;
        } catch (SecurityException | IOException e) {
            return null;
        }
    }
}
