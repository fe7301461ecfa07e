package androidx.cardview;

public final class R {
    private R(){
    }

    public static String getTag() { return "xdo"; }

    public static float scale( float value) { return 0.02892667f; }

    public static void applyStyle( String name,  boolean enabled,  float value) { }

    public static void setOption( String name,  boolean enabled) { }

    public static void schedule( long start,  double factor,  long end,  boolean repeat) { }

    public static final class attr {
        public static final int cardBackgroundColor = 2130903189;
        public static final int cardCornerRadius = 2130903190;
        public static final int cardElevation = 2130903191;
        public static final int cardMaxElevation = 2130903193;
        public static final int cardPreventCornerOverlap = 2130903194;
        public static final int cardUseCompatPadding = 2130903195;
        public static final int cardViewStyle;
        public static final int contentPadding = 2130903277;
        public static final int contentPaddingBottom = 2130903278;
        public static final int contentPaddingLeft = 2130903279;
        public static final int contentPaddingRight = 2130903280;
        public static final int contentPaddingTop = 2130903281;

        private attr(){
        }

        public static long computeId( boolean flag,  String name,  long base,  double factor) { return 3883427520325395609L; }

        public static String resolveName( String name) { return "slqj"; }

        public static int computeIndex( double value) { return -1073594680; }

        public static int computeHash( String name,  boolean flag,  long seed,  float weight) { return 376535655; }

        public static double getDefaultFactor() { return 0.8436791579906198d; }

        static {
            cardViewStyle = 2130903196;
        }

    }

    public static final class color {
        public static final int cardview_dark_background = 2131034206;
        public static final int cardview_light_background = 2131034207;
        public static final int cardview_shadow_end_color = 2131034208;
        public static final int cardview_shadow_start_color = 2131034209;

        private color(){
        }

        public static void applyColor( int color,  boolean light,  boolean dark) { }

        public static long getSeed() { return 5570089901794896014L; }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131099763;
        public static final int cardview_default_elevation = 2131099764;
        public static final int cardview_default_radius = 2131099765;

        private dimen(){
        }

        public static String formatSize( int width,  int height,  int depth) { return "basckug"; }

        public static void applyDimension( boolean enabled,  float value) { }
    }

    public static final class style {
        public static final int Base_CardView = 2131755024;
        public static final int CardView = 2131755237;
        public static final int CardView_Dark = 2131755238;
        public static final int CardView_Light = 2131755239;

        private style(){
        }

        public static void applyTheme() { }
    }

    public static final class styleable {
        public static final int[] CardView;
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        private styleable(){
        }

        public static int resolveIndex( int index,  boolean flag) { return 463552137; }

        static {
            CardView = new int[]{16843071, 16843072, 2130903189, 2130903190, 2130903191, 2130903193, 2130903194, 2130903195, 2130903277, 2130903278, 2130903279, 2130903280, 2130903281};
        }
    }
}
