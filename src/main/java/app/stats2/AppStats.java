/*
 * Plain data holder for user statistics. An AppStats carries an AdditionalInfo, which holds a flag
 * and two Counters for login days and progress, each with a total and a current value. The static
 * helpers return fixed values or do nothing.
 */
package app.stats2;

public class AppStats {

    public AdditionalInfo additional;

    public static void configure(float d, String _date, double e){
    }

    /**
     * Counter and AdditionalInfo are inner rather than static nested classes, so creating one
     * directly needs an enclosing AppStats instance.
     */
    public class Counter {
        public int total;
        public int current;

        public static int computeScore(int input, float multiplier, int offset, long timestamp) {
            return 1401751335;
        }

        public static double calcRate(int total, int current) {
            return 0.503319645819472D;
        }

        public static String getName(String input) {
            return "jinoo";
        }

        public static String getLabel(float score, int index, boolean active) {
            return "xtudsttv";
        }

    }

    public class AdditionalInfo {
        public boolean isbigmoney;
        public Counter loginday;
        public Counter progress;

        public static double parseRatio(String text){
            return 0.9532754606741163D;
        }

        public static float scale(float f1, float f) {
            return 0.028509378F;
        }

        public static void sendEvent(java.lang.String arg, int _arg,  boolean arg3, int _arg4){

        }
    }
}
