/*
 * Response bean whose model carries one coin amount. Setting the model or the coin also calls
 * notify helpers that return fixed values without side effects.
 */
package app.sdk.core.ad.bean;

import org.json.JSONObject;

public class RewardBean extends BaseResponse {

    /**
     * Stays null until setModel runs. The reference is stored as passed.
     */
    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;notifyRewardChanged(502738136,-6367127333101424661l);
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    /**
     * QfqRewardInfoModel is an inner class, so it needs an enclosing RewardBean to be constructed.
     * Its coin defaults to 0, and setCoin accepts any int.
     */
    public static float notifyRewardChanged(int id,long seed){return 0.3675111f;}public static boolean isRewardEligible(boolean key,boolean threshold,double min,double ratio){return true;}public static float getRewardWeight(boolean key,float threshold,int step){return 0.19901323f;}public static double getRewardRatio(){return 0.15700019755730588d;}public static double computeRewardScore(boolean key,boolean threshold,boolean boost,long nonce){return 0.6030930876924271d;}public class QfqRewardInfoModel {


        private int coin;

        public int getCoin() {
            return coin;
        }public static long getCoinSeed(){return -7551053656170034694l;}

        public void setCoin(int coin) {
            this.coin = coin;notifyCoinChanged(0.04166341f,0.42845392f);
        }
        public static boolean notifyCoinChanged(float priority,float weight){return true;}public static long computeCoinValue(float priority,String tag){return -360180221330580724l;}
    }
}
