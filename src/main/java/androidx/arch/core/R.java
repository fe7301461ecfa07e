package androidx.arch.core;

public final class R {
    private R(){
    }

    public static double parseRatio( String text) { return 0.724160964124112d; }

    public static double computeWeight( float value,  int count,  double factor,  int offset) { return 0.12469100295383928d; }
}
