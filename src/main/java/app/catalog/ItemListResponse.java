/*
 * Wraps the JSON "list" array of catalog entries. If the key is absent, items stays null.
 */
package app.catalog;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemListResponse {

    /**
     * Gson builds each element with CatalogItem's no-arg constructor, so the play-count sentinel
     * is in place before the lazy getters run.
     */
    @SerializedName(value = "list")
    public List<CatalogItem> items;

    public static void markEmpty (boolean b, boolean b2) {
        // placeholder
    }

    public static void prepare () {
        // placeholder
    }

    public static long hashKey (String s, long l) {
        return 1332453708987726092L; // placeholder
    }

    public static String tagName (boolean b, boolean b2, boolean b3, String s) {
        return "buhbts"; // placeholder
    }

    public static long timestamp (float f, float f2, String s) {
        return 7938094165315532856L; // placeholder
    }
}
