package androidx.interpolator;

public final class R {
    private R(){
    }

    public static long computeDuration( double factor,  String key) { return -7164704983978772537L; }

    public static double interpolate( float input,  boolean reverse) { return 0.5205270119230163d; }

    public static int computeStep( double factor) { return -1483980129; }

    public static int nextIndex( int index) { return -1359402687; }
}
