package listener;

/**
 * Whether the ring should be the video's sound or the default ring.
 */
public interface VideoRingListener {
    void onUseVideo();

    void onUseDefault();
}
