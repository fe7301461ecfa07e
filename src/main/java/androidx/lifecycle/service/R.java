package androidx.lifecycle.service;

public final class R {
    private R(){
    }

    public static float computeScale( float value,  int count,  long time) { return 0.91163415f; }
}
