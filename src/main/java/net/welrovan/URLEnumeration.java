/*
 * Walks the ClassPath entries in index order and yields each entry's match for one resource name,
 * computing the next match only when asked for it. It holds one looked-ahead URL, so repeated
 * hasMoreElements calls do not skip results.
 */
package net.welrovan;

import java.net.URL;
import java.util.Enumeration;
import java.util.NoSuchElementException;

class URLEnumeration implements Enumeration<URL> {
	
	private final String resourceName;
	private final boolean recursive;
	final ClassPath classPath;
	private int index;
	private URL nextUrl;
	
	URLEnumeration(ClassPath classPath, String name, boolean recursive) {
		this.classPath = classPath;
		resourceName = name;
		this.recursive = recursive;
		index = 0;
		nextUrl = null;
	}
	
	private boolean findNext() {
		if (nextUrl != null) return true;
		do {
			ClassPathEntry entry = classPath.getEntry(index++);
			// A null entry ends the walk. Index has already moved past that entry.
			if (entry == null) return false;
			nextUrl = entry.findResource(resourceName, recursive);
			if (nextUrl != null)
				return true;
		} while (true);
	}
	
	@Override
	public boolean hasMoreElements() {
		return findNext();
	}
	
	@Override
	public URL nextElement() {
		if (!findNext())
			throw new NoSuchElementException();
		URL u = nextUrl;
		// Clearing the held URL lets the next findNext move on to the following entry.
		nextUrl = null;
		return u;
	}
}
