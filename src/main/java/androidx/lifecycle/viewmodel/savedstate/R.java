package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R(){
    }

    public static int computeKey( double factor,  String name,  int index) { return 1179405724; }

    public static boolean isSaved( int index,  double factor,  int count) { return false; }
}
