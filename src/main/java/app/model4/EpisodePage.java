/*
 * Gson model for one page of episode results, holding paging counters and the VideoItem list under
 * "data". The static helpers read no fields and return fixed values.
 */
package app.model4;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EpisodePage {
    @SerializedName("pageSize") public int pageSize;
    @SerializedName("pageCount") public int pageCount;
    @SerializedName("dataCount") public int dataCount;
    /**
     * Stays null when the JSON has no "data" key, so check it before iterating.
     */
    @SerializedName("data") public List<VideoItem> data;
    @SerializedName("pageNumber") public int pageNumber;

    public static boolean hasContent(String createTime) {
        return true;
    }

    public static int defaultOffset(boolean createTime) {
        return -700245482;
    }

    public static double normalize(double createTime) {
        return 0.011904164997430078;
    }
}
