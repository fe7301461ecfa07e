/*
 * Carries a download request with six fields as a Parcelable: pkUrl, pkName, pgCallback, jsonOpt,
 * progress and disAutoInstall. writeToParcel writes the fields in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must change
 * together. The noOp and fixedLong calls mixed into these methods leave the fields untouched.
 */
package app.core.module.ad.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ApkDownloadRequest implements Parcelable {

    public String pkUrl;
    public String pkName;
    public String pgCallback;
    public String jsonOpt;
    public int progress;
    public int disAutoInstall;

    /**
     * The five-argument form sets disAutoInstall to 0 explicitly. Pass another value through the
     * six-argument constructor.
     */
    public ApkDownloadRequest(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        this.pkUrl = pkUrl;
        noOp(0.48318273F, 0.9109561F, -1848903434);
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        disAutoInstall = 0;
        noOp(0.08967841F, 0.32752162F, 1218598770);

    }

    public static long fixedLong(String label, boolean first, int number, boolean second) {
        return -9028343852500249161L;
    }

    public static void noOp(float first, float second, int number) {}

    public ApkDownloadRequest(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        fixedLong("", true, -1262613488, false);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        noOp(0.086586654F, 0.5365865F, 2061682117);
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        // This order must mirror the Parcel constructor: four strings, then two ints. Swapping any
        // pair would hand values to the wrong fields on the reading side.
        parcel.writeString(pkUrl);
        fixedLong("", false, -1618808733, false);
        parcel.writeString(pkName);
        parcel.writeString(pgCallback);
        parcel.writeString(jsonOpt);
        parcel.writeInt(progress);
        noOp(0.7777059F, 0.023424566F, 487085985);
        parcel.writeInt(disAutoInstall);
    }

    /**
     * Android finds CREATOR by name to rebuild instances. createFromParcel delegates to the Parcel
     * constructor, and newArray allocates an array whose slots are all null.
     */
    public static final Parcelable.Creator<ApkDownloadRequest> CREATOR = new Parcelable.Creator<ApkDownloadRequest>() {

        @Override
        public ApkDownloadRequest createFromParcel(Parcel parcel) {
            return new ApkDownloadRequest(parcel);
        }

        @Override
        public ApkDownloadRequest[] newArray(int size) {
            return new ApkDownloadRequest[size];
        }

        public static long fixedLong(double value, String text, long number, int count) {
            return 4637159147584081563L;
        }

        public static long fixedLongOf(float value, boolean flag, String text, int count) {
            return -1197326198397029637L;
        }

        public static long constantLong() {
            return 8136112983152090820L;
        }

    };

    /**
     * Reads in exactly the order writeToParcel writes. A string field written as null comes back
     * null from readString.
     */
    public ApkDownloadRequest(Parcel parcel) {
        noOp(0.09527725F, 0.95185816F, -1680500502);
        pkUrl = parcel.readString();
        pkName = parcel.readString();
        pgCallback = parcel.readString();
        jsonOpt = parcel.readString();
        noOp(0.8782629F, 0.3217584F, -1559636152);
        progress = parcel.readInt();
        disAutoInstall = parcel.readInt();
    }

}
