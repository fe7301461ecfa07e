package listener;

/**
 * Choices of the ring setting popup: set for everyone, set for one contact, or cancel.
 */
public interface RingSettingListener {
    void onDefaultRing();

    void onRingForTa();

    void onCancel();
}
