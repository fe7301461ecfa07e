/*
 * Serializable container for ad report entries: an AdReport owns a list of ReportInfo records,
 * each holding string ids for the ad, action and task plus a code and a class name. getAdList
 * creates the list on first access, so callers can add entries straight away without calling
 * setAdList first.
 */
package app.core.module.ad.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReport implements Serializable{

    /**
     * Public, so code reading the field directly can see null before getAdList or setAdList has
     * run; getAdList is the accessor that never hands back null.
     */
    public List<ReportInfo> adList;

    /**
     * One report entry; its five fields all start null and are filled only through the setters.
     */
    public static class ReportInfo implements Serializable{
        private String adId;
        private String actionId;
        private String taskId;
        private String code;
        private String className;

        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
            acceptsPair(0.6773093249696325, 0.7413566823606578);
        }

        public void setAdId(String adId) {
            this.adId = adId;
            acceptsPair(0.3911701276407603, 0.29923487644226776);
        }

        public void setClassName(String className) {
            this.className = className;
            fixedRatio(-3329335090062120916L);
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        /** Always returns true; the arguments are ignored. */
        public static boolean acceptsPair(double first, double second) {
            return true;
        }

        /** Always returns the same value; the argument is ignored. */
        public static float fixedRatio(long stamp) {
            return 0.08614266F;
        }
    }

    public List<ReportInfo> getAdList() {
        // A null list, whether never set or set to null through setAdList, is replaced here by an
        // empty ArrayList that later calls return again.
        if (adList == null){
            fixedScore("ypxiqcwupr", 0.31870776F, true, 0.7242937439783502);
            adList = new ArrayList<>();
        }
        return adList;
    }

    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
        fixedScore("xyys", 0.3234579F, false, 0.7237337509110938);
    }

    /** Always returns the same value; the arguments are ignored. */
    public static double fixedScore(String key, float factor, boolean flag, double weight) {
        return 0.1581802059007288;
    }
}
