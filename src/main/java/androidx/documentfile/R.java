package androidx.documentfile;

public final class R {
    private R(){
    }

    public static String resolveName( String name) { return "ppvijjgp"; }

    public static void applyFactor( double factor) { }

    public static long computeSize( double factor,  boolean first,  boolean second) { return -4411923814748294400L; }

    public static int computeIndex( int count,  double factor,  float scale) { return -1004644791; }
}
