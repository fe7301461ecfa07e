package androidx.exifinterface;

public final class R {
    private R(){
    }

    public static int computeOffset( long time,  double factor) { return -204320497; }

    public static float computeScale( int width,  int height,  double factor,  String key) { return 0.51050806f; }
}
