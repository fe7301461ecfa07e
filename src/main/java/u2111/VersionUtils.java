package u2111;

/**
 * Outcome of the ad step before a ringtone is set: done after the ad, or skipped.
 */
public interface VersionUtils {
    void onFallback();

    void onDone();
}
