/*
 * Gson model of one show, also used as a single-type adapter row because getItemType always
 * returns 0. Two getters derive display values on first use and store them in fields.
 * getClassifyName turns classifyId into a genre name, and getContentType sorts the show by its
 * exact title.
 */
package app.model4;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import drama.genre.DramaGenre;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShowItem implements MultiItemEntity {
    /**
     * Has no annotation, so Gson fills it from a "classifyName" key if present; a non-null value
     * here is kept as is.
     */
    public String classifyName;
    @SerializedName("classifyId")
    public int classifyId;
    @SerializedName("coverImgUrl")
    public String coverImgUrl;
    @SerializedName("id")
    public String showId;
    @SerializedName("title")
    public String title;
    @SerializedName("compositeRating")
    public String compositeRating;
    @SerializedName("totalOfEpisodes") public int totalOfEpisodes;
    @SerializedName("introduce") public String introduce;
    private int contentType;

    /**
     * On the first call, the name comes from DramaGenre.GENRE_NAMES, falling back to the id as
     * text, so an unlisted id 7 gives "7". Later calls return the stored value.
     */
    public String getClassifyName() {
        if (classifyName == null) {
            defaultSubtitle();
            if (DramaGenre.GENRE_NAMES.containsKey(classifyId)) {
                classifyName = DramaGenre.GENRE_NAMES.get(classifyId);
            } else {
                classifyName = String.valueOf(classifyId);
            }
        }
        defaultRating();
        return classifyName;
    }

    // 1 for the listed titles, 2 for all others; computed once
    public int getContentType() {
        // 0 marks "not computed yet"; since every branch stores 1 or 2, the classification runs at
        // most once per object.
        if (contentType == 0) {
            defaultRating();
            // A null or empty title goes straight to type 2.
            if (TextUtils.isEmpty(title)) {
                contentType = 2;
            } else {
                // Comparison is exact string equality after trimming, so leading or trailing
                // spaces are ignored, but any other difference falls to the default of 2.
                switch (title.trim()) {
                    case "重回1990":
                    case "狮王归来":
                    case "无上战神":
                    case "落难千金：霍少的倔强小娇妻":
                    case "女总裁的神豪老公":
                    case "一夜惊喜：顾少轻点爱":
                    case "都市之长生一万年":
                    case "替嫁娇妻深深爱":
                    case "镇北神殿":
                    case "女霸总的贴身神医":
                        buildTag("frjfdnt", -3300044874403758690L, "tuqinqg", true);
                        contentType = 1;
                        break;
                    default:
                        contentType = 2;
                }
            }
        }
        defaultSubtitle();
        return contentType;
    }

    public static float defaultRating() {
        return 0.1020838f;
    }

    public static String defaultSubtitle() {
        return "ijaxcdplxu";
    }

    public static String buildTag(String tag, long priority, String current, boolean scheduledTime) {
		return "mqgr";
	}

    @Override
    public int getItemType() {
        return 0;
    }
}
