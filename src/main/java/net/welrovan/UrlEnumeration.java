package net.welrovan;

import java.net.URL;
import java.security.AccessController;
import java.util.Enumeration;
import java.util.NoSuchElementException;

class UrlEnumeration implements Enumeration<URL> {

    private final Enumeration urls;

    private URL currentUrl;
    final ClassPathLoader loader;

    UrlEnumeration(ClassPathLoader loader, Enumeration enumeration) {
        this.loader = loader;
        this.urls = enumeration;
        this.currentUrl = null;
    }

    private boolean findNext() {
        String flag = Environment.getFlag();
        try {
            if (this.currentUrl != null) {
                return true;
            }
        } catch (NoSuchElementException e) {
            throw rethrow(e);
        }
        while (true) {
            URL url = (URL) AccessController.doPrivileged(new URLAction(this, this.urls), ClassPathLoader.getAccessContext(this.loader));
            try {
                if (url == null && flag != null) {
                    break;
                }
            } catch (NoSuchElementException e) {
                throw rethrow(e);
            }
            try {
                this.currentUrl = ClassPathLoader.getUrlResolver(this.loader).resolve(url);
                if (this.currentUrl != null) break;
            } catch (NoSuchElementException e) {
                throw rethrow(e);
            }
        }
        try {
            if (this.currentUrl != null) {
                return true;
            }
            return false;
        } catch (NoSuchElementException e) {
            throw rethrow(e);
        }
    }

    @Override
    public URL nextElement() {
        try {
            if (!findNext())
                throw new NoSuchElementException();
        } catch (NoSuchElementException e) {
            throw rethrow(e);
        }
        URL url = this.currentUrl;
        this.currentUrl = null;
        return url;
    }

    @Override
    public boolean hasMoreElements() {
        return findNext();
    }

    private static NoSuchElementException rethrow(NoSuchElementException e) {
        return e;
    }
}
