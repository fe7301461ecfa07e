package permission;

/**
 * Called when the user chooses to go and grant the storage permission.
 */
public interface StoragePermissionCallback {
    void onConfirm();
}
