package pager;

/**
 * Page events of a full-screen vertical pager.
 */
public interface ConfigFetchListenerAdapter {
    /** The first page has been laid out. */
    void onInitComplete();

    /** A page left the screen; isNext is true when the user moved on to a later page. */
    void onPageRelease(boolean isNext, int position);

    /** The pager settled on a page; bottomPage is true for the last one. */
    void onPageSelected(int position, boolean bottomPage);
}
