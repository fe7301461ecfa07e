/*
 * Holds a user profile read from JSON through Gson with the SerializedName keys. Binding states
 * arrive as integers, and the two helpers turn them into booleans.
 */
package app.data2;

import com.google.gson.annotations.SerializedName;

public class UserProfile {
    @SerializedName("alipay")
    public int alipayBound;

    @SerializedName("id")
    public String profileId;

    @SerializedName("isNewMember")
    public boolean newMember;

    @SerializedName("idcard")
    public String idCard;

    @SerializedName("wechat")
    public int wechatBound;

    @SerializedName("name")
    public String userName;

    @SerializedName("mobile")
    public String phone;

    @SerializedName("shareCode")
    public String shareCode;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("icon")
    public String avatarUrl;

    @SerializedName("time")
    public String createTime;

    public boolean isWechatBound() {
        // True only for exactly 1, so 0, any other number, or an absent key all read as not bound.
        return 1 == wechatBound;
    }

    public boolean isAlipayBound() {
        return 1 == alipayBound;
    }
}
