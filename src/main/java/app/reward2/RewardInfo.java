/*
 * Reward payload holding coin and yuanbao amounts, multiplier details and an optional additional
 * section. Only hasAdditional reads the additional section, and it treats a missing section as no
 * next reward.
 */
package app.reward2;

public class RewardInfo {
    /**
     * Private and without a SerializedName, so Gson fills it from the JSON key that matches the
     * field name exactly, addtionnal.
     */
    private AdditionalInfo addtionnal;

    public int coin;

    public MultipleInfo multiple;

    public int yuanbao;

    /**
     * Null-safe: false when the section is absent from the payload, and otherwise the value of its
     * havenext flag.
     */
    public boolean hasAdditional() {
        return addtionnal != null && addtionnal.havenext;
    }

    public static String constantLabel (int a, boolean b, int c) {
        return "kpvohwmx";
    }

    public static boolean isValid (String str, int d, long l, int e) {
        return true; // placeholder
    }

    /**
     * A multiplier code together with its integer factor. Callers reach it through the public
     * multiple field, which is null when the JSON has no such object.
     */
    public class MultipleInfo{
        public String multiplecode;

        public int multiple;

        public static double ratio (boolean b1, boolean b2) {
            return 0.8925625557115443; // placeholder
        }

        public static String label (double d) {
            return "ymsc"; // placeholder
        }

        public static String code (boolean b) {
            return "rmtlvmy"; // placeholder
        }

        public static int count (boolean b, int a, long l, String s) {
            return 1314417368; // placeholder
        }
    }

    /**
     * Carries only the havenext flag that hasAdditional checks.
     */
    public class AdditionalInfo{
        public boolean havenext;

        public static boolean checkFlag (double d) {
            return false; // placeholder
        }

        public static double computeRatio (float f, boolean b, double d, boolean b2) {
            return 0.07709060436818815; // placeholder
        }

        public static long computeTimestamp (double d1, double d2, String s, boolean b) {
            return 8127415542737973916L; // placeholder
        }
    }
}
