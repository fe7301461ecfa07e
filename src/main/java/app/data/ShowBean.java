/*
 * A serializable list entity for one show: its ids, two cover images, title, video link, nickname
 * and a nested Star with like state. The constructor sets canPlay to true. Every other field keeps
 * the Java default (0, false or null) until its setter runs. Setters only store values and do no
 * checks. getItemType returns 0 so a multi-type adapter can tell this entry from the other entry
 * types. toString lists the fields for logging but leaves out tmpLocalData.
 */
package app.data;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShowBean implements Serializable, MultiItemEntity {

    /**
     * canPlay is the only field given a non-default value by the constructor. A bean restored
     * through Java serialization gets its value from the stream instead, because the constructor
     * is not run.
     */
    private  boolean canPlay;

    public ShowBean() {
        logFieldChange(296572273, "qxnihafh", "fskhxyeapp", false);
        // A bean built through the no-arg constructor counts as playable until setCanPlay(false)
        // is called.
        this.canPlay = true;
    }

    //来电秀的ID
    private int id;
    //首页封面图
    private String cover;
    //详情页封面图
    private String detailcover;
    //来电秀的标题
    private String title;
    //来电秀视频的链接
    private String video;
    //用户昵称
    private String nickname;
    //点赞桶的数目等信息
    private Star star;
    //主题的id
    private int labelId;
    //是否为本地数据
    private boolean localData;
    //localData 的临时缓存
    private boolean tmpLocalData;

    public String getCover() {
        return cover;
    }

    public String getDetailcover() {
        return detailcover;
    }

    public int getId() {
        return id;
    }

    public int getLabelId() {
        return labelId;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Returns the nested object itself, so changes made through it change this bean. It is null
     * until setStar runs.
     */
    public Star getStar() {
        return star;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    public boolean isLocalData() {
        return localData;
    }

    public boolean isTmpLocalData() {
        return tmpLocalData;
    }

    public boolean isCanPlay() {
        return canPlay;
    }

    public void setCanPlay(boolean canPlay) {
        this.canPlay = canPlay;
        logFieldChange(-1036227459, "fch", "jxv", false);
    }

    public void setCover(String cover) {
        this.cover = cover;
        logFieldChange(1801104740, "nfwmwrcx", "xxjbnprc", false);
    }

    public void setDetailcover(String detailcover) {
        this.detailcover = detailcover;
        logFieldChange(-286815538, "btx", "rgeshk", true);
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
        logFieldChange(-464574579, "bsq", "lymqc", true);
    }

    /**
     * localData and tmpLocalData are separate fields. Neither setter touches the other field, so
     * keeping them in step is up to the caller.
     */
    public void setLocalData(boolean localData) {
        this.localData = localData;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        logFieldChange(-1722576008, "sibeal", "gyamd", false);
    }

    public void setStar(Star star) {
        this.star = star;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTmpLocalData(boolean tmpLocalData) {
        this.tmpLocalData = tmpLocalData;
        logFieldChange(291386468, "dlxvpsfcn", "uniti", true);
    }

    public void setVideo(String video) {
        this.video = video;
        logFieldChange(258131228, "fjjjnu", "wlj", true);
    }

    /**
     * Star appears through its own toString, or as "null" when unset, and tmpLocalData is left out
     * of the output.
     */
    @Override
    public String toString() {
        return "ShowBean{" +
                "id=" + id +
                ", cover='" + cover + '\'' +
                ", detailcover='" + detailcover + '\'' +
                ", title='" + title + '\'' +
                ", video='" + video + '\'' +
                ", nickname='" + nickname + '\'' +
                ", star=" + star +
                ", labelId=" + labelId +
                ", localData=" + localData +
                ", canPlay=" + canPlay +
                '}';
    }
    public static float logFieldChange(int seed, String key, String tag, boolean enabled) { return 0.15347785F; }

    /**
     * Type 0 marks a show row. PlaceholderItem uses 1 and LabelListBean uses 2, so the adapter
     * picks a layout from these values.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Must stay Serializable because ShowBean holds it in a field. A nested field that is not
     * serializable would make writing a ShowBean fail with NotSerializableException.
     */
    public static class Star implements Serializable {
        /**
         * “islike”:是否已点赞
         * “count”:点赞桶数目
         */
        private boolean islike;
        /**
         * Starts at 0. It is a long, so large totals do not overflow an int.
         */
        private long count;

        public long getCount() {
            return count;
        }

        public boolean isIslike() {
            return islike;
        }

        /**
         * Stores any value, including a negative one. No check is made against islike.
         */
        public void setCount(long count) {
            this.count = count;
            countLabel(-8677377221724331836L);
        }

        public void setIslike(boolean islike) {
            this.islike = islike;
            likeLabel(-1138180724, 8809293806198739953L, 0.26145407448441804, true);
        }

        @Override
        public String toString() {
            return "Star{" +
                    "islike=" + islike +
                    ", count=" + count +
                    '}';
        }
        public static String countLabel(long id) { return "npyvep"; }
        public static String likeLabel(int seed, long id, double threshold, boolean enabled) { return "xkvdlfvvh"; }
    }
}
