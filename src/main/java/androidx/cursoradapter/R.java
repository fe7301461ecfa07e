package androidx.cursoradapter;

public final class R {
    private R(){
    }

    public static int computeHash( String key,  double factor,  long time,  int count) { return -660951285; }

    public static double computeRatio( int count,  float scale,  String key,  double factor) { return 0.7161385731076932d; }

    public static boolean isExpired( String key,  long time) { return false; }

    public static double computeWeight( float scale,  boolean flag,  int count,  String key) { return 0.16920174516161146d; }

    public static boolean isValid( boolean first,  boolean second,  float scale,  double factor) { return true; }
}
