package androidx.localbroadcastmanager;

public final class R {
    private R(){
    }

    public static double computeRatio( String action,  String category,  float scale,  double factor) { return 0.903194531174753d; }

    public static int nextId( int id) { return -741067157; }

    public static void applyDelay( float scale,  double factor,  boolean flag) { }

    public static boolean isRegistered( boolean flag,  String action,  float scale) { return false; }
}
