/*
 * Response bean whose NormalModel holds five int settings: due, interval, slide, times and turn,
 * each with a getter and setter. Every setter except setDue also calls a notify helper. These
 * helpers return constants or do nothing and change no field, so each setter only stores its
 * value.
 */
package app.sdk.core.ad.bean;

import org.json.JSONObject;

public class NormalAdBean extends BaseResponse {

    /**
     * model is null until setModel runs, and getModel returns the stored reference unchanged.
     */
    private NormalModel model;


    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    /**
     * NormalModel is not static, so it must be created as bean.new NormalModel(), and each
     * instance keeps a reference to that bean.
     */
    public static int getDefaultCode(float threshold,float ratio){return 1860038093;}public static long getDefaultTimeout(int id,long timeoutMs,double ratio){return 1426273910311944552l;}public class NormalModel {


        /**
         * All five fields default to 0. No setter checks its range, so negative or zero values are
         * kept exactly as given.
         */
        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
        }

        public void setInterval(int interval) {
            this.interval = interval;notifyIntervalChanged(0.32531607f,517840155,"bkeayun",0.5983664895129693d);
        }

        public void setSlide(int slide) {
            this.slide = slide;notifySlideChanged(-1945033852);
        }

        public void setTimes(int times) {
            this.times = times;notifyScheduleChanged(0.51187456f,"",9141672399777703152l,0.44732875f);
        }

        public void setTurn(int turn) {
            this.turn = turn;notifyScheduleChanged(0.3499936f,"",4567055300211556772l,0.6673067f);
        }

        public static float computeProgress(double phase,int step){return 0.33131975f;}public static long notifyScheduleChanged(float ratio,String tag,long timeoutMs,float threshold){return -6472828255137770858l;}public static boolean notifyIntervalChanged(float ratio,int id,String tag,double threshold){return false;}public static void notifySlideChanged(int id){}public static void resetSchedule(long timeoutMs){}
    }
}
