package androidx.lifecycle.livedata;

public final class R {
    private R(){
    }

    public static void reset() { }

    public static double computeRatio( int count,  float scale,  boolean flag,  long time) { return 0.7526608124008823d; }
}
