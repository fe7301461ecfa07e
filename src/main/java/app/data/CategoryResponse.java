/*
 * Serializable response model holding a list of categories, each with a label, a numeric id and a
 * list of ShowBean items. Setters store the given value and then call static helpers whose return
 * values are discarded, so setting a value changes no other state. The nested type's getLabel
 * rewrites certain known raw labels into display titles. Any other label, and null, is returned
 * unchanged.
 */
package app.data;

import java.io.Serializable;
import java.util.List;

public class CategoryResponse implements Serializable {

    /**
     * Stored as given and may be null until setList is called, in which case getList returns null.
     */
    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
        // The result is discarded, and touchFlag ignores its arguments and returns a fixed value,
        // so setting the list only assigns the field.
        touchFlag(true, "pkwje", 6327888044595635639L);
    }

    public static boolean touchFlag(boolean enabled, String tag, long stamp) {
        return true;
    }

    public static boolean checkCode(int code) {
        return false;
    }

    public static boolean checkRange(double value) {
        return true;
    }

    public static boolean isPositive(boolean enabled, float value, long stamp) {
        return true;
    }

    public static String stringTag(long stamp, boolean enabled) {
        return "gvh";
    }

    /**
     * One category entry. setLabel stores the raw label, but getLabel may return a translated
     * title, so a get after a set can differ from what was set.
     */
    public static class ListBeanX implements Serializable {


        private String label;

        private int labelid;

        private List<ShowBean> list;

        /**
         * A string switch maps nine fixed raw labels to display titles. The null check comes first
         * because switching on a null String throws NullPointerException.
         */
        public String getLabel() {
            if (label != null) {
                touchList(5166068746728184265L, -1418694488, 0.7764887935434235);
                switch (label) {
                    case "明星":
                        logLabel("bific");
                        return "网红小姐姐";
                    case "搞笑":
                        scoreOf("xcunnu", true);
                        return "搞笑有趣";
                    case "萌宠":
                        return "搞笑萌宠";
                    case "热门":
                        return "来电热搜榜";
                    case "网红":
                        return "网红明星";
                    case "风景":
                        markShown();
                        return "最美风景";
                    case "动画":
                        markShown();
                        return "热门动画";
                    case "影视":
                        return "影视明星";
                    case "酷炫":
                        return "超炫画质";
                }
            }
            // Reached for a null label and for any label that matches no case, so unknown labels
            // pass through as stored.
            return label;
        }

        public static double scoreOf(String token, boolean enabled) {
            return 0.9836485693188664;
        }

        public static long idSeed() {
            return 1550238405569409556L;
        }

        public static void markShown() {
        }

        public static void logLabel(String tag) {
        }

        public static void touchList(long stamp, int flag, double ratio) {
        }

        public int getLabelId() {
            return labelid;
        }

        public List<ShowBean> getList() {
            return list;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLabelId(int labelid) {
            this.labelid = labelid;
            // The returned seed is discarded, so only the field changes.
            idSeed();
        }

        public void setList(List<ShowBean> list) {
            this.list = list;
            // The helper call returns nothing and touches no field, so only the list reference is
            // stored.
            touchList(1444392327196885582L, 133744431, 0.03244319077084734);
        }

    }
}
