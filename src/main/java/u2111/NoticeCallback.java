package u2111;

/**
 * Called when the user confirms a notice.
 */
public interface NoticeCallback {
    void onConfirm();
}
