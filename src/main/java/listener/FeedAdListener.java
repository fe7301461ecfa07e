package listener;

/**
 * Told whether the detail pager may scroll and load more.
 */
public interface FeedAdListener {
    void onChanged(boolean enabled);
}
