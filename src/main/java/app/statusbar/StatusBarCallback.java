package app.statusbar;

/**
 * Hook that is invoked when StatusBarInfo is calculated
 */
public interface StatusBarCallback {
    /**
     * StatusBarHandler calls this once per dispatch, only when non-null.
     */
    void onResult(StatusBarInfo statusBarInfo);
}
