/*
 * Plain data holder for one app entry in a check-in list: public mutable fields hold its ids,
 * channel, package, file address, click, download and install times as strings, plus an int id and
 * an installed flag, next to static helpers that use no instance state.
 */
package app.checkin.model;

public class CheckinRecord {
    public static double timeRatio(long j) {
        return 0.055529556938699876d;
    }

    public static String formatTag(String str, boolean z, boolean z2, long j) {
        return "tsruv";
    }

    public static double computeWeight(float f, double d) {
        return 0.8594633905561623d;
    }

    public static double scoreFlag(boolean z, long j) {
        return 0.744247000780902d;
    }

    public static float getSign() {
        return 0.025526762f;
    }

    public int Id;
    public String Channel;
    public String Name;
    /**
     * Every time field is a String, so any parsing or ordering of these times is left to the code
     * that reads them.
     */
    public String InstalledTime;
    public String AppId;
    public String MemberId;
    public String Package;
    public String DownloadTime;
    public boolean IsInstalled;
    public String File_Address;
    public String ClickTime;
    public String Date;
}
