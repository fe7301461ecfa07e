/*
 * Listener contract for permission state changes. It defines six int constants, 0 through 5, that
 * callers can pass to onStatusChanged, plus a report callback.
 */
package app.permission2;

public interface PermissionEvents {

    int PERMISSION_STATE_FIVE = 5;
    int PERMISSION_STATE_FOUR = 4;
    int PERMISSION_STATE_THREE = 3;
    int PERMISSION_STATE_TWO = 2;
    int PERMISSION_STATE_ONE = 1;
    int PERMISSION_STATE_ZERO = 0;

    void onStatusChanged(int state);

    void onReport(String status, String platformName, String pid);
}
