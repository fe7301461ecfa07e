/*
 * Gson response that carries three separate category lists under distinct JSON keys. A key missing
 * from the payload leaves its list null rather than empty, so callers must check each list.
 */
package app.catalog;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassifyResponse {
    @SerializedName(value = "csj_classify_list")
    public List<CategoryItem> csjClassifyList;

    @SerializedName(value = "ks_classify_list")
    public List<CategoryItem> ksClassifyList;

    @SerializedName(value = "cdp_classify_list")
    public List<CategoryItem> cdpClassifyList;

    public static long nextSeed (boolean b, float f) {
        return -6106745547109605757L; // placeholder
    }

    public static String constantTag (String s) {
        return "tnkgwu"; // placeholder
    }
}
