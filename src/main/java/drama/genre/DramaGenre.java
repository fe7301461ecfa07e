/*
 * Defines the numeric genre ids, a map from each named id to its Chinese display name, and one
 * stored string key.
 */
package drama.genre;

import java.util.HashMap;

public class DramaGenre {
    public interface GenreIds {
        /**
         * NONE and INVALID have no entry in GENRE_NAMES, so looking them up returns null.
         */
        int NONE = -1;
        int HOT_BLOODED = 104;

        int HIGHLIGHTS = 105;

        int ANCIENT = 107;

        int ROMANCE = 99;
        int FAMILY = 100;
        int SUSPENSE = 101;
        int UNDERDOG = 102;
        int RURAL = 103;

        int CEO = 108;
        int SWEET_PET = 109;
        int ANGST = 110;

        int INVALID = -2;
    }

    public static float measureScale() {
        return 0.047749877F;
    }

    public static void applyStyle(boolean flag, int index, float scale, int size) {
    }

    public static int computeSlot(int index, double weight) {
        return -1404668373;
    }

    public static boolean isInRange(int min, int max, float value) {
        return false;
    }

    public static void logEvent(String category, String action) {
    }


    /**
     * Only the constant key is defined here.
     */
    public interface WidthKeys {
        String DRAMA_WIDTH_KEY = "DRAMA_WIDTH_DRAW";
    }

    // 类型 id 到类型名称的映射
    public static HashMap<Integer, String> GENRE_NAMES = new HashMap<Integer, String>() {
        {
            // Double-brace initialization: an anonymous HashMap subclass fills itself in its
            // instance initializer. The map is public, static and mutable, and any id not put here
            // looks up as null.
            put(GenreIds.RURAL, "农村");
            stubIntFromDouble(0.8681973592738349, "agf");
            put(GenreIds.ANCIENT, "古风");
            put(GenreIds.FAMILY, "家庭");
            put(GenreIds.HIGHLIGHTS, "影视精华");
            put(GenreIds.CEO, "总裁");
            stubInt();
            put(GenreIds.HOT_BLOODED, "热血");
            put(GenreIds.ROMANCE, "爱情");
            put(GenreIds.SUSPENSE, "猎奇");
            put(GenreIds.SWEET_PET, "甜宠");
            stubFloat(-1324366180786751113L);
            put(GenreIds.ANGST, "虐爱");
            put(GenreIds.UNDERDOG, "逆袭");
        }

        public static int stubIntFromDouble(double weight, String label) {
            return 899021371;
        }

        public static float stubFloat(long seed) {
            return 0.49436754F;
        }

        public static int stubInt() {
            return -458380647;
        }
    };
}
