/*
 * A single-method query for whether a named permission is held; each implementation decides how to
 * check.
 */
package app.permission2;

public interface PermissionQuery {
    boolean checkPermission(String permission);
}
