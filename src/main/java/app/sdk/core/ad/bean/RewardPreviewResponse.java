/*
 * Response type for a reward preview, wrapping a model that holds a list of CoinInfo entries. The
 * model's list starts empty and can be replaced as a whole. The jsonObjToJavaBean here returns
 * null and sets no field, so neither the common fields nor the model are filled by it.
 */
package app.sdk.core.ad.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewResponse extends BaseResponse {

    private QfqRewardPreviewModel model;

    public static int resolveFlag(long timestamp) {
        return 1252478275;
    }

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
    }

    /**
     * Inner class bound to a response instance; getRewardList returns non-null until setRewardList
     * is passed null.
     */
    public class QfqRewardPreviewModel {

        private List<CoinInfo> list;

        public QfqRewardPreviewModel() {
            initDefaults(0.21893087088804797, 0.99040204F);
            // Assigned after the helper call, which returns a constant, so a new model always
            // starts with an empty mutable list.
            list = new ArrayList<>();
        }

        public List<CoinInfo> getRewardList() {
            return list;
        }

        public static long initDefaults(double seed, float scale) {
            return 515853520478892305L;
        }

        public void setRewardList(List<CoinInfo> list) {
            this.list = list;
            notifyListChanged(0.34757993123106823, "");
        }

        public static void notifyListChanged(double weight, String tag) {
        }

        public static float computeWeight(float base, int count, double ratio) {
            return 0.73914725F;
        }

        public static void resetState() {
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        return null;
    }
}
