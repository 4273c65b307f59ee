/*
 * Presents one entry of a JAR as a Resource for a JarLoader. The name, URL and signing data come
 * from the entry and fixed fields. The data stream, manifest and code-source URL are read through
 * the owner's jar file each time they are requested.
 */
package net.welrovan;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.CodeSigner;
import java.security.cert.Certificate;
import java.util.jar.JarEntry;
import java.util.jar.Manifest;

import jdk.internal.loader.Resource;

class JarResource extends Resource {

    private final String entryName;
    private final URL location;
    private final JarEntry entry;
    final JarLoader owner;

    JarResource(JarLoader owner, String entryName, URL location, JarEntry entry) {
        this.owner = owner;
        this.entryName = entryName;
        this.location = location;
        this.entry = entry;
    }

    public String getName() {
        return this.entryName;
    }

    @Override
    public URL getURL() {
        return this.location;
    }

    @Override
    public URL getCodeSourceURL() {
        return this.owner.getCodeSourceUrl();
    }

    public InputStream getInputStream()
            throws IOException {
        return this.owner.getJarFile().getInputStream(this.entry);
    }

    /**
     * Narrows the entry's long size to int. An unknown size reported by getSize as -1 passes
     * through as -1.
     */
    public int getContentLength() {
        return (int) this.entry.getSize();
    }

    @Override
    public Manifest getManifest()
            throws IOException {
        return this.owner.getJarFile().getManifest();
    }

    /**
     * A JarEntry only carries certificates once its data has been read to the end, so this can be
     * null before that.
     */
    public Certificate[] getCertificates() {
        return this.entry.getCertificates();
    }

    @Override
    public CodeSigner[] getCodeSigners() {
        return this.entry.getCodeSigners();
    }
}
