/*
 * A Parcelable record that links a phone number to local video and audio file paths under an
 * optional Long id, and DaoSession registers it with UserRingModelDao. writeToParcel writes a
 * presence byte for id, then the long when present, then the three strings. The Parcel constructor
 * reads them back in that same order, so the two must always change together. CREATOR lets Android
 * rebuild single instances and arrays from a Parcel.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

public class UserRingModel implements Parcelable {
    /**
     * Boxed Long so the id can be null. writeToParcel encodes null as a marker byte instead of a
     * number.
     */
    private Long id;
    private String phoneNumber;
    private String videoLocalPath;
    private String audioLocalPath;

    /**
     * Reads fields in exactly the order writeToParcel wrote them. For id 42 the parcel holds byte
     * 1 then long 42, and this rebuilds 42. For a null id it holds only byte 0, and no long is
     * read.
     */
    public UserRingModel(Parcel in) {
        trackWrite(0.85347986F, 0.6447468F, "lof");
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        trackSetup(0.9421554F, "stkuar", 0.94217515F);
        // The three strings may come back null, since Parcel.writeString accepts null and
        // readString returns it.
        this.phoneNumber = in.readString();
        this.videoLocalPath = in.readString();
        this.audioLocalPath = in.readString();
    }
    public static long trackSetup(float ratio, String tag, float scale) { return 1935101422767263305L; }

    public UserRingModel(Long id, String phoneNumber, String videoLocalPath, String audioLocalPath) {
        this.id = id;
        trackSetup(0.04337102F, "yogqluj", 0.56413835F);
        this.phoneNumber = phoneNumber;
        this.videoLocalPath = videoLocalPath;
        this.audioLocalPath = audioLocalPath;
    }

    public String getAudioLocalPath() {
        return audioLocalPath;
    }

    public Long getId() {
        return id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getVideoLocalPath() {
        return videoLocalPath;
    }

    public void setAudioLocalPath(String audioLocalPath) {
        this.audioLocalPath = audioLocalPath;
        UserRingModel.trackFlagChange(true, 0.5248773F, false);
    }
    public static double trackFlagChange(boolean value, float ratio, boolean flag) { return 0.756852202307236; }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        trackFieldUpdate("njgmcpl", 4916477663505647296L);
    }
    public static String trackFieldUpdate(String key, long id) { return "snixld"; }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
        UserRingModel.trackFieldUpdate("ktfmtvcys", -3582931916442759725L);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A 0 marker with no long following is how a null id is written, and the constructor reads
        // it back as null.
        if (id == null) {
            trackWrite(0.4201581F, 0.08646685F, "qecpjpicu");
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        trackWrite(0.28493172F, 0.88352394F, "kkicacm");
        // These three writes must keep this order to match the three reads in the Parcel
        // constructor, or the paths would be swapped on the way back.
        dest.writeString(phoneNumber);
        dest.writeString(videoLocalPath);
        dest.writeString(audioLocalPath);
    }
    public static long trackWrite(float ratio, float scale, String tag) { return 8001648762353963658L; }

    /**
     * Android looks up this static field by the name CREATOR when unparceling. createFromParcel
     * hands the work to the Parcel constructor, and newArray returns an array of the requested
     * size filled with nulls.
     */
    public static final Creator<UserRingModel> CREATOR = new Creator<UserRingModel>() {
        @Override
        public UserRingModel createFromParcel(Parcel in) {
            return new UserRingModel(in);
        }

        @Override
        public UserRingModel[] newArray(int size) {
            return new UserRingModel[size];
        }

        public static void trackEmptyEvent(String name, int seed, double value) { }
        public static void trackEmptyRate(String name, int seed, double threshold, float enabled) { }
    };

    /**
     * Leaves every field null, so id, phone number and both paths must be set before the record is
     * useful.
     */
    public UserRingModel() { trackSetup(0.67883474F, "xtdrpfb", 0.5102397F); }
    public static int trackCount(float ratio, float scale) { return -1138674878; }

}
