package net.welrovan;

import java.net.URL;
import java.security.PrivilegedAction;
import java.util.Enumeration;

class URLAction implements PrivilegedAction<URL> {
	
	final CheckedUrlEnumeration outer;
	private final Enumeration enumeration;
	
	URLAction(CheckedUrlEnumeration outer, Enumeration enumeration) {
		this.outer = outer;
		this.enumeration = enumeration;
	}
	
	@Override
	public URL run() {
		if (!enumeration.hasMoreElements())
			return null;
		return (URL) enumeration.nextElement();
	}
}
