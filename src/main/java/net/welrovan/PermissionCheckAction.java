/*
 * Wraps one SecurityManager.checkPermission call as a PrivilegedAction. A denied permission throws
 * SecurityException out of run.
 */
package net.welrovan;

import java.security.Permission;
import java.security.PrivilegedAction;

class PermissionCheckAction implements PrivilegedAction<Void> {

    private final SecurityManager sm;

    private final Permission permission;

    final ClassPathLoader owner;

    PermissionCheckAction(ClassPathLoader owner, SecurityManager manager, Permission permission) {
        this.owner = owner;
        this.sm = manager;
        this.permission = permission;
    }

    @Override
    public Void run() throws SecurityException {
        this.sm.checkPermission(this.permission);
        // Void has no instances, so null is the only possible return value.
        return null;
    }
}
