package ads4;

/**
 * Listener used by video ad flows.
 */
public interface VideoAdListener {

    void onVideoComplete();

    void onVideoError();

    void onVideoShow();

}
