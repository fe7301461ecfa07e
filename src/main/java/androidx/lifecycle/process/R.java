package androidx.lifecycle.process;

public final class R {
    private R(){
    }

    public static void onEvent( String name,  String value,  long time) { }

    public static void applyState( int state,  float progress) { }

    public static double computeRatio( String key,  boolean flag,  float scale,  long time) { return 0.4747886407613614d; }
}
