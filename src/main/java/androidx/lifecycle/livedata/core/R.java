package androidx.lifecycle.livedata.core;

public final class R {
    private R(){
    }

    public static int computeDelta( long start,  long end,  boolean flag) { return -94775938; }

    public static double normalize( double value) { return 0.7991208501916813d; }
}
