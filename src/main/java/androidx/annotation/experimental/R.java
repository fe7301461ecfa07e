package androidx.annotation.experimental;

public final class R {
    private R(){
    }

    public static double computeRatio( float value,  long time,  String key) { return 0.4320059961104272d; }

    public static float computeScale( boolean flag,  double factor,  long time) { return 0.626361f; }

    public static double getDefaultRatio() { return 0.2525841420626398d; }

    public static boolean isEnabled() { return false; }
}
