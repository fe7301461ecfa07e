package androidx.tracing;

public final class R {
    private R(){
    }

    public static double normalize( double value) { return 0.08737643601385847d; }

    public static float computeDuration( long start,  float startScale,  long end,  float endScale) { return 0.8859665f; }

    public static boolean isEnabled( float threshold) { return true; }

    public static long getTraceId() { return -2045614150899849321L; }
}
