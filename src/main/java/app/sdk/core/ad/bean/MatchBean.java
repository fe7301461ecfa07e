/*
 * Response bean whose model carries one match flag in MatchModel. setMatch also calls
 * computeMatchCode, which returns a constant, so the stored flag is the only state.
 */
package app.sdk.core.ad.bean;

import org.json.JSONObject;

public class MatchBean extends BaseResponse {
private  MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
    }

    /**
     * MatchModel is an inner, non-static class, so it is created through an enclosing MatchBean
     * and keeps a reference to it. isMatch starts false.
     */
    public static double getMatchRatio(float weight){return 0.32853132240152916d;}public static long computeMatchScore(String anchor,long seed,boolean fallback,boolean primary){return -5116857205270822452l;}public static void updateMatchStats(double min,double ratio,long lower,long cap){}public class MatchModel{private boolean isMatch=false;

        public boolean isMatch() {
            return isMatch;
        }public static void resetMatch(){}

        public void setMatch(boolean match) {
            isMatch = match;
            computeMatchCode();
        }
        public static int computeMatchCode(){return -109678826;}
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

}
