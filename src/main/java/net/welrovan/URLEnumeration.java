package net.welrovan;

import java.net.URL;
import java.util.Enumeration;
import java.util.NoSuchElementException;

class URLEnumeration implements Enumeration<URL> {
	
	private final String resourceName;
	private final boolean recursive;
	final Environment loader;
	private int index;
	private URL nextUrl;
	
	URLEnumeration(Environment loader, String name, boolean recursive) {
		this.loader = loader;
		resourceName = name;
		this.recursive = recursive;
		index = 0;
		nextUrl = null;
	}
	
	private boolean findNext() {
		String currentThreadName = Environment.currentName();
		if (nextUrl != null) return true;
		do {
			ClassLoaderRef lk = Environment.getLoaderAt(loader, index++);
			if (lk == null) return false;
			nextUrl = lk.findResource(resourceName, recursive);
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
		nextUrl = null;
		return u;
	}
}
