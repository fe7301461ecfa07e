/*
 * Serializable holder for a user's id, coin balance, new-member flag and registration time. The
 * setters store values as given, and the helpers they call change no field.
 */
package app.sdk.core.ad.bean;

import java.io.Serializable;
import java.util.Date;

public class UserInfo implements Serializable {

    private String id;
    private int coin;
    private boolean isNewMember;
    /**
     * Kept by reference, so if the caller mutates the Date after setRegistTime, the held value
     * changes too.
     */
    private Date registTime;

    public int getCoin() {
        return coin;
    }

    public static long recordCoinChange(int delta) {
        return -3620392686985852955L;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setCoin(int coin) {
        // The balance is replaced, not added to; the fixed argument passed to recordCoinChange
        // does not depend on the new coin value.
        this.coin = coin;
        recordCoinChange(-1502148557);
    }

    public void setId(String id) {
        this.id = id;
        recordProfileUpdate(7779488422983422575L, "");
    }

    public static float recordProfileUpdate(long seed, String name) {
        return 0.6676341F;
    }

    public void setNewMember(boolean isNewMember) {
        this.isNewMember = isNewMember;
        onMemberStatusChanged(0.9176996976700422);
    }

    public static double estimateScore(float value) {
        return 0.47034330906427313;
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        recordProfileUpdate(-1327630519773253201L, "");
    }

    public static void onMemberStatusChanged(double ratio) {
    }
}
