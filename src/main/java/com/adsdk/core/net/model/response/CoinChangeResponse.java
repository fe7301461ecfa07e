/*
 * Holds a coin change response: a QfqCoinChangeModel with the current coin total, on top of
 * BaseResponse.
 */
package com.adsdk.core.net.model.response;

import java.io.Serializable;

import org.json.JSONObject;

import app.sdk.core.ad.bean.BaseResponse;

/**
 * 金币变更响应实体
 */
public class CoinChangeResponse extends BaseResponse {

    private QfqCoinChangeModel model;

    /**
     * Returns null without reading jsonObj, so this override does not fill model.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    public QfqCoinChangeModel getModel() {
        return model;
    }

    public static int computeCode(String key, double ratio, String text, float scale) {
        return 1819002884;
    }

    public static String getEmptyLabel() {
        return "";
    }

    public static String getTag(boolean flag, String text, long id) {
        return "oyemsgalls";
    }

    /**
     * Inner class, so each instance holds a reference to its enclosing CoinChangeResponse. setCoin
     * stores the value and calls notifyChanged, which returns a constant and has no other effect.
     */
    public class QfqCoinChangeModel implements Serializable {
        /** 当前金币总数 */
        private int coin;

        public int getCoin() {
            return coin;
        }

        public static double computeRatio(float scale, boolean flag, double ratio) {
            return 0.5347623333085906;
        }

        public static void reset(float scale, String label, int count) {}

        public static int notifyChanged() {
            return -688077066;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            notifyChanged();
        }
    }
}
