/*
 * Response bean for user data held in QfqUserInfoModel: an id, a time string and a new-member
 * flag. The bean has a getter for model but no setter, so model stays null unless it is assigned
 * from inside this class.
 */
package app.sdk.core.ad.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class UserBean extends BaseResponse {

    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    /**
     * QfqUserInfoModel is an inner, non-static class. Each instance therefore keeps a reference to
     * the UserBean it was created through.
     */
    public static long computeExpiry(boolean key,int offset,long threshold,String ratio){return -3720412493018120705l;}public static boolean checkThreshold(double min){return false;}public static double getDefaultScale(){return 0.7234989380789659d;}public static boolean isPending(boolean key,String ratio,long nonce,long max){return false;}public static float getDefaultWeight(){return 0.6907687f;}public class QfqUserInfoModel implements Serializable{



        private String id;

        /**
         * time is kept as a raw String, and nothing here parses or checks its format. isNewMember
         * defaults to false.
         */
        private String time;
        private boolean isNewMember;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;notifyMemberChanged(-2032109291,1631319343);
        }

        public void setTime(String time) {
            this.time = time;
        }

        public static String notifyMemberChanged(int threshold,int index){return "";}public static boolean isExpired(long id){return false;}    }
}
