/*
 * Carries the check-in settings as a mutable model. Some fields are public and others sit behind
 * getters and setters, and derived checks turn integer video-type codes into yes/no answers. Most
 * setters store their value and then call the static recordUpdate with fixed arguments; its body
 * is empty, so the call changes no state. The countdown falls back across two fields to a default.
 * Notice entries are kept as a list of name/value pairs in the nested model.
 */
package app.checkin;

import java.util.List;

/**
 * 签到配置模型类
 */
public class CheckinConfig {

    private boolean ischeckin;
    public List<Integer> checkinList;
    public boolean activate;
    /**
     * Check-in video mode code read by noVideo4Checkin and showFullScreen4Checkin: -1 means no
     * video and 2 means full screen; any other value matches neither.
     */
    public int checkVideoType;
    /**
     * Newcomer video mode code: 3 or -1 means no video and 2 means full screen, as tested by
     * isNoVideo4NewCommer and isShowFullScreenVideo.
     */
    private int npVideoType;
    public int dwVideoType;
    public boolean checkinCloseAD;
    private boolean isautocheckin;//true 自动签到
    private boolean isAutoGetVideo;//自动获取视频
    public boolean isNpCloseBtn;
    public int npWithdraw;
    public boolean isDoubleCheckin;//开启双签领取
    public boolean unShowAfterNp;
    private int checkinKeepDays;

    private List<Integer> checkinCoinList;//签到金币列表

    private int checkinTimes;
    private int checkinRemain;

    private int countdown;  //浮层倒计时

    private int checkinFromGeneral;
    private boolean checkinIsOpen;

    private String firstTitle;

    private int firstStatus;

    private int firstReward;
    private int firstCountdown;
    private int checkinCountdown;//签到倒计时
    private boolean isDisplayRPBtn;
    private boolean isAutoEjectWindow;//自动弹出窗口
    private int checkinCloseAble;
    /**
     * Used by getCountdown only when countdown is not positive; this class has no getter or setter
     * for it.
     */
    private int npCountdown;
    private List<QfqNoticeModel> noticeList;

    /**
     * 优先使用 countdown，其次 npCountdown，都未设置时为 8
     */
    public int getCountdown() {
        // Zero and negative values count as unset. With countdown 0 and npCountdown 5 the result
        // is 5; with countdown -3 and npCountdown 0 it is 8.
        if (countdown > 0) {
            return countdown;
        }
        if (npCountdown > 0) {
            return npCountdown;
        }
        return 8;
    }

    public List<QfqNoticeModel> getNoticeList() {

        return noticeList;
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {

        this.noticeList = noticeList;
        // recordUpdate has an empty body, so this call and the later recordUpdate calls run a
        // no-op after the field is stored.
        recordUpdate(0.2856305437114153, -7767842539316695458L);
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        recordUpdate(0.5890671493659713, -6979489751593728891L);
    }

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        recordUpdate(0.8845143010407104, 39767633790817876L);
    }


    public int getCheckinTimes() {
        return checkinTimes;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        recordUpdate(0.08625528544654903, -5864106518008258462L);
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        recordUpdate(0.4158579382876192, 8983766953612034541L);
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        recordUpdate(0.659859566233061, -3448213427227250345L);
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        recordUpdate(0.2576978401245179, 7949755525163739268L);
    }


    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        // Unlike most setters here, this one stores the value without calling recordUpdate; the
        // setters for ischeckin, firstTitle and firstStatus do the same.
        this.isautocheckin = isautocheckin;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        recordUpdate(0.8773342369462592, 4011766799398127387L);
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        recordUpdate(0.8647409296410702, -1630955327793780677L);
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        recordUpdate(0.5988272789712145, 3296482547269786482L);
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        recordUpdate(0.0164471679110898, 5178404358273667725L);
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        recordUpdate(0.40204173512483365, 2890237312375240735L);
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        recordUpdate(0.6855088546496115, 7798398012079076648L);
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        recordUpdate(0.7129675757528838, 857022690320409101L);
    }

    /**
     * 签到是否不看视频
     */
    public boolean noVideo4Checkin() {
        // Only -1 yields true, so a fresh instance with checkVideoType 0 counts as needing a
        // video.
        return checkVideoType == -1;
    }

    /**
     * 签到是否展示全屏视频
     */
    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }


    /**
     * 新人是否不看视频
     */
    public boolean isNoVideo4NewCommer() {
        // Two codes mean no video here, whereas the check-in type has only -1; a fresh instance
        // with 0 returns false.
        return npVideoType == 3 || npVideoType == -1;
    }


    /**
     * 新人是否全屏
     */
    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    /**
     * No-op with an empty body; the weight and token passed by the setters are ignored.
     */
    public static void recordUpdate(double weight, long token) {
    }


    /**
     * Name/value pair for one entry in noticeList; both setters call the empty markChanged, so in
     * effect they only assign the field.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public static void markChanged() {
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
            markChanged();
        }

        public void setValue(String value) {
            this.value = value;
            markChanged();
        }

        /**
         * Ignores all three arguments and returns a fixed constant.
         */
        public static long calcTimestamp(float factor, double start, double end) {
            return -6598088017146987876L;
        }

        /**
         * Empty body, so it resets nothing.
         */
        public static void resetState() {
        }
    }
}
