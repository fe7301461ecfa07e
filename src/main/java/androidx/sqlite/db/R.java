package androidx.sqlite.db;

public final class R {
    private R(){
    }

    public static void bindValues( float value,  String table,  String column,  boolean nullable) { }

    public static double getLoadFactor() { return 0.5206796377322014d; }

    public static void setArgument( String sql,  int index,  long value) { }

    public static int computeVersion( int version,  boolean flag,  double factor,  boolean strict) { return -1720647474; }
}
