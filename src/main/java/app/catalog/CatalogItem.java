/*
 * A Gson-mapped catalog entry that also acts as an adapter multi-item entity. It lazily derives
 * three values and caches each one behind a sentinel: a numeric compilations id (-1 until
 * computed), a play count looked up in EllatiaRepository (-1 until computed) and a random score
 * string (empty until computed). The classify id is parsed again on every call.
 */
package app.catalog;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.model2.RedPacketInfo;
import app.ellatia.EllatiaRepository;

public class CatalogItem implements MultiItemEntity {
    /**
     * Defaults to 0 and is changed only through setItemType. The adapter reads it through
     * getItemType to pick a layout.
     */
    private int itemType = 0;
    /**
     * -1 means not yet computed. A compilationsId too long for Long makes Long.valueOf throw, the
     * exception is caught, and the value stays -1, so parsing is tried again on the next call.
     */
    private long cachedId = -1;
    /**
     * The -1 sentinel is set in the constructor, so Gson-built instances also start uncomputed.
     */
    private int cachedCount;
    private String cachedScore;

    @SerializedName(value = "isBingeWatch")
    public boolean bingeWatch;


    public CatalogItem() {
        markLoaded(2863121731424252139L);
        this.cachedCount = -1;//初始化
    }

    public static void markLoaded (long l) {
        // placeholder
    }

    public static int computeCode (boolean b, float f, boolean b2, long l) {
        return -345409029; // placeholder
    }

    public static double computeWeight (long l, float f1, float f2, double d) {
        return 0.951772144198144; // placeholder
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    @SerializedName(value = "status")
    public int status;

    @SerializedName(value = "title")
    public String title;

    @SerializedName(value = "coverImgUrl")
    public String coverImgUrl;

    @SerializedName(value = "totalOfEpisodes")
    public int totalOfEpisodes;

    @SerializedName(value = "compilationsId")
    public String compilationsId;//合集id

    @SerializedName(value = "classifyId")
    public String classifyId;

    @SerializedName(value = "source")
    public int source;

    public boolean selected; //是否已被选定
    /**
     * Trims before checking, so " 42 " gives 42, while null, blank, "abc" or "-5" give 0 because
     * '-' is not a digit. A digit string beyond int range makes Integer.valueOf throw, and that is
     * not caught here.
     */
    public int getClassifyIdValue() {
        return classifyId!=null && classifyId.trim().length()>0
                && TextUtils.isDigitsOnly(classifyId.trim())?
                Integer.valueOf(classifyId.trim())
                : 0;
    }
    public long getCompilationsIdValue()
    {
        // Example: compilationsId "1007" is cached as 1007 and "x1" as 0. Either way later calls
        // skip parsing.
        if(cachedId == -1)
        {
            try {
                cachedId =  compilationsId!=null && compilationsId.trim().length()>0
                        && TextUtils.isDigitsOnly(compilationsId.trim())?
                        Long.valueOf(compilationsId.trim())
                        : 0;
                markLoaded(3036002920640802622L);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return cachedId;
    }

    public void setItemType(int value) {
        this.itemType = value;
        computeWeight(3643644002766414955L, 0.754286f, 0.16266978f, 0.719315186039892);
    }

    public int getPlayCount(){
        // The repository is queried with the raw compilationsId and source. A missing record, or a
        // stored count of -1, is cached as 0, so the lookup runs at most once per instance.
        if(cachedCount == -1){
            RedPacketInfo ellatiaInfo = EllatiaRepository.getInstance().queryEllatia(compilationsId, source);
            computeWeight(7305368233419893036L, 0.032492757f, 0.45615196f, 0.1638938948782872);
            if (ellatiaInfo != null) {
                cachedCount = ellatiaInfo.getCount();
            }
            if(cachedCount == -1){
                cachedCount = 0;
            }
        }
        computeWeight(3098396112765463966L, 0.5033116f, 0.35951698f, 0.6391769938947478);
        return cachedCount;
    }

    public String getRandomScore(){
        // nextInt(100)+1 ranges from 1 to 100, so dividing by 10f gives 0.1 to 10.0. For example,
        // a draw of 72 gives 73/10f and "7.3". The string is cached, so the score stays the same
        // for this instance.
        if(TextUtils.isEmpty(cachedScore)){
            computeWeight(8706128572945235188L, 0.9609631f, 0.94877267f, 0.1557352600859625);
            cachedScore = String.valueOf(((EllatiaRepository.getInstance().getRandom().nextInt(100)+1)/10f));
        }
        return cachedScore;
    }
}
