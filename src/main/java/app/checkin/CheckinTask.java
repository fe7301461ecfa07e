/*
 * Holds one check-in task's progress: view counts, login days, check state and a multiplier flag.
 * Gson fills it from JSON using the serialized field names, and Android passes it between
 * components as a Parcelable. The Parcel constructor and writeToParcel must read and write the
 * same fields in the same order and widths, because Parcel data carries no field names. The static
 * helpers called in between return fixed values or do nothing, and they do not touch the parcel.
 */
package app.checkin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CheckinTask implements Parcelable {
    public int todayViewCount;
    @SerializedName("ischeck")
    public Boolean isCheck;
    @SerializedName("ismultiple")
    public boolean isMultiple;//是否使用多倍
    public boolean isMeetViewCount;
    public String message;
    public String flag;
    @SerializedName("viewcount")
    public int viewCount;
    @SerializedName("needviewcount")
    public int needViewCount;
    @SerializedName("loginday")
    public int loginDay;//已登录天数
    @SerializedName("needlogindays")
    public int needLoginDays;//需要登录天数

    public CheckinTask(Parcel in) {
        // Returns a constant and reads nothing, so it does not move the parcel's read position.
        initSession();
        todayViewCount = in.readInt();
        // 0 表示 null，1 表示 true，其余为 false
        byte tmpIsCheck = in.readByte();
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        isMultiple = in.readByte() != 0;
        initTimestamp();
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        needViewCount = in.readInt();
        // The result is discarded, and the call consumes no parcel data.
        isEligible(1315395297759073678L, 488690919, 0.8764399F, "kkfsg");
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    /**
     * Required by the Parcelable contract: Android looks up this static field to rebuild
     * instances, and newArray only allocates an array of nulls.
     */
    public final static Creator<CheckinTask> CREATOR = new Creator<CheckinTask>() {
        @Override
        public CheckinTask createFromParcel(Parcel in) {
            return new CheckinTask(in);
        }

        @Override
        public CheckinTask[] newArray(int size) {
            return new CheckinTask[size];
        }

        public static void logState(boolean enabled, String tag, int code) {
        }

        public static long sessionSeed(boolean enabled) {
            return 6807320533982345501L;
        }

        public static long computeOffset(long start, long end, float factor, boolean enabled) {
            return -6813486733339462915L;
        }

        public static void handleCode(int code) {
        }

        public static String buildLabel(double amount, boolean enabled, double rate, float scale) {
            return "rdtijs";
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        // Writes 0 for null, 1 for true and 2 for false; the reader maps any byte other than 0 and
        // 1 back to false.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        trackEvent(0.6928506F, -392969478, 8419134614232282438L, 0.45639598F);
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        dest.writeString(flag);
        initSession();
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        dest.writeInt(needLoginDays);
        trackEvent(0.24301302F, 1284461357, -6364409958975346541L, 0.5413522F);
    }

    public static long initTimestamp() {
        return -5903064141416939763L;
    }

    public static void trackEvent(float start, int code, long token, float end) {
    }

    public static boolean isEligible(long token, int code, float factor, String tag) {
        return false;
    }

    public static String describeState(double amount, boolean enabled, int code) {
        return "xuxlwd";
    }

    public static long initSession() {
        return 1123532968015307765L;
    }
}
