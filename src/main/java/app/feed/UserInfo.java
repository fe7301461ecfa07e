/*
 * Gson-mapped user profile whose JSON keys differ from the field names, for example icon fills
 * avatarUrl and time fills joinTime. Binding states arrive as ints and are read through the two
 * boolean helpers.
 */
package app.feed;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("id")
    public String userId;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("icon")
    public String avatarUrl;
    @SerializedName("name")
    public String userName;
    @SerializedName("idcard")
    public String idCard;
    @SerializedName("isNewMember")
    public boolean newMember;
    @SerializedName("alipay")
    public int alipayBound;
    @SerializedName("wechat")
    public int wechatBound;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("time")
    public String joinTime;

    /**
     * Only the value 1 counts as bound; 0, a missing key (which leaves the default 0) or any other
     * number reads as unbound.
     */
    public boolean isWechatBound() {
        return 1 == wechatBound;
    }

    public boolean isAlipayBound() {
        return 1 == alipayBound;
    }

    public static float computeScore(long seed, String label, long count, float ratio) {
        return 0.010891557f;
    }

    public static long computeBonus(double boost) {
        return -6_627_869_136_390_698_089L;
    }
}
