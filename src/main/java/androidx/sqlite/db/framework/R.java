package androidx.sqlite.db.framework;

public final class R {
    private R(){
    }

    public static long getSeed() { return 6942934835745517318L; }

    public static String getTableName() { return "ayhectdta"; }

    public static void applyScale( float scale) { }

    public static String getColumnName() { return "olpo"; }

    public static double computeRatio( boolean flag) { return 0.23936105949455078d; }
}
