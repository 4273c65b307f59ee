package net.welrovan;

import java.net.URL;
import java.security.AccessController;
import java.util.Enumeration;
import java.util.NoSuchElementException;

class CheckedUrlEnumeration implements Enumeration<URL> {

    private final Enumeration urls;

    private URL currentUrl;
    final ClassPathLoader loader;

    CheckedUrlEnumeration(ClassPathLoader loader, Enumeration enumeration) {
        this.loader = loader;
        this.urls = enumeration;
        this.currentUrl = null;
    }

    private boolean findNext() {
        if (this.currentUrl != null) {
            return true;
        }
        while (true) {
            URL url = AccessController.doPrivileged(new URLAction(this, this.urls), this.loader.getAccessContext());
            if (url == null) {
                break;
            }
            this.currentUrl = this.loader.resolve(url);
            if (this.currentUrl != null) break;
        }
        if (this.currentUrl != null) {
            return true;
        }
        return false;
    }

    @Override
    public URL nextElement() {
        if (!findNext())
            throw new NoSuchElementException();
        URL url = this.currentUrl;
        this.currentUrl = null;
        return url;
    }

    @Override
    public boolean hasMoreElements() {
        return findNext();
    }
}
