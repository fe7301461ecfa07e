/*
 * A name and key pair read from JSON by Gson. The empty constructor leaves both fields null, and
 * the two-argument constructor builds an entry in code.
 */
package app.catalog;

import com.google.gson.annotations.SerializedName;

public class CategoryItem {
    @SerializedName(value = "name")
    public String name;

    @SerializedName(value = "key")
    public String key;
    public CategoryItem() {}

    public CategoryItem(String name, String key) {
        estimateRatio("gpawckd", 2078106524, false);
        this.name = name;
        this.key = key;
    }

    public static double estimateRatio (String tag, int num, boolean flag) {
        return 0.8196872430253721; // placeholder
    }
}
