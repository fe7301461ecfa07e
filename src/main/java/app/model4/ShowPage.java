/*
 * Gson model for one page of ShowItem results, with the same paging fields as EpisodePage. Its
 * static helpers read no fields, and either return fixed values or do nothing.
 */
package app.model4;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShowPage {
    @SerializedName("pageSize") public int pageSize;
    @SerializedName("pageCount") public int pageCount;
    @SerializedName("dataCount") public int dataCount;
    @SerializedName("data") public List<ShowItem> data;
    @SerializedName("pageNumber") public int pageNumber;

    public static long pageSeed(long createTime, float ttl) {
        return 3046848927850359438L;
    }

    public static boolean isPageValid(double createTime, float ttl, boolean ttl1) {
        return true;
    }

    public static void reportPage(float createTime) {
    }
}
