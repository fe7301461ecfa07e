/*
 * Mutable pair of flags: enabled, which defaults to true, and forced, which defaults to false.
 */
package app.settings2;

/**
 * 开关状态
 */
public class SwitchState {
    private boolean force;
    private boolean enable;

    public SwitchState() {
        nextSeed();
        enable = true;
        force = false;
    }

    /**
     * Returns this so setters chain. For example, new
     * SwitchState().setEnabled(false).setForced(true) ends with enabled false and forced true.
     */
    public SwitchState setForced(boolean force) {
        this.force = force;
        computeWeight(0.9939506372348981, 0.7753135058395081, 0.11704731F, 0.60000175F);
        return this;
    }

    public boolean isForced() {
        return force;
    }

    public boolean isEnabled() {
        return enable;
    }

    public SwitchState setEnabled(boolean enable) {
        this.enable = enable;
        return this;
    }

    public static float computeRatio(int first, int second, double factor) {
        return 0.26140934F;
    }

    /**
     * Returns a constant regardless of its arguments, so the call in setForced leaves the state as
     * set.
     */
    public static double computeWeight(double first, double second, float low, float high) {
        return 0.8377335511685675;
    }

    public static long nextSeed() {
        return -4159510532938159895L;
    }

}
