/*
 * Holds red-packet counters and a nested yuanbao draw record. isRoundRewardAvailable chooses which
 * fields decide availability according to whether RoundRedPacketController reports drama mode.
 */
package app.reward2;

import com.google.gson.annotations.SerializedName;

import app.redpacket3.RoundRedPacketController;

public class HongbaoRecord{
    public int floathongbaocount;
    public int roundpercount;

    private int roundhongbaocount;
    @SerializedName("isHaveZhuanQuanRedPacket")
    public boolean isHaveZhuanQuanRedPacket;

    public int hongbaodrawcount;

    public YuanbaoDraw yuanbaoEntity;

    /**
     * In drama mode the JSON flag must be true and roundpercount positive. Otherwise
     * roundhongbaocount must not be -1 and roundpercount must be positive. For example,
     * roundpercount 0 yields false in both modes.
     */
    public boolean isRoundRewardAvailable() {
        if(RoundRedPacketController.getInstance().isDrama()){
            return isHaveZhuanQuanRedPacket && roundpercount>0;
        }else{
            return roundhongbaocount != -1 && roundpercount>0;
        }
    }

    public static void report (boolean b, String s) {
        // placeholder
    }

    public static class YuanbaoDraw{
        public int yuanbaodraw;
        public int yuanBaoAmount;

        public static int computeDrawCount (double a, String b, double c) {
            return 1168345981; // placeholder
        }
    }
}
