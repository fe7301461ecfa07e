package u2111;

/**
 * The user's answer to a yes/no tip.
 */
public interface TipCallback {
    void onChoice(boolean confirmed);
}
