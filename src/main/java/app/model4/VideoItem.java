/*
 * Gson model of one episode video, with its id, title, cover, duration, sequence and source URL.
 * It serves as a single-type adapter row, because getItemType always returns 0. formatLabel
 * ignores its arguments and returns a fixed string.
 */
package app.model4;

import com.google.gson.annotations.SerializedName;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VideoItem implements MultiItemEntity {
    @SerializedName("coverImgUrl")
    public String coverImgUrl;
    @SerializedName("duration")
    public String duration;
    @SerializedName("id")
    public String itemId;
    @SerializedName("originalVideoUrl")
    public String originalVideoUrl;
    @SerializedName("sequence")
    public int sequence;
    @SerializedName("title")
    public String title;
    @SerializedName("videoId")
    public String videoId;

    public static String formatLabel(String prefix, long start, long end) {
		return "avcyyjl";
	}

	@Override
	public int getItemType() {
		return 0;
	}
}
