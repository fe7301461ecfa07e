/*
 * Settings for a web page screen: URL, title, orientation, status bar colour, toolbar status, and
 * flags for back, close, refresh and intercepting the back button. Callers use the Builder, whose
 * build() copies each field into an instance made by the private constructor. The object can then
 * travel in an Android Parcel, where writeToParcel and the Parcel constructor must handle the
 * fields in the same order. The static helpers called in both paths return constants or do nothing
 * and affect no field.
 */
package app.sdk.core.ad.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewConfig implements Parcelable{


    /**
     * Both constructors set hasBack, hasClose and hasInterceptBackBtn to false, matching their
     * Java defaults. hasRefresh also starts false.
     */
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private boolean hasRefresh = false;
    private int toolbarStatus;
    private String title;
    private String url;
    private int orientation;

    private String statusBarColor;

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    /**
     * Private, so outside code gets instances only through the Builder or the Parcel path. build()
     * overwrites every field right after this runs.
     */
    private WebViewConfig() {
        initDefaults();
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android that the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Reads in exactly the order writeToParcel writes: url, title, orientation, then the refresh,
     * back, close and intercept bytes, then toolbarStatus and statusBarColor. Changing the order
     * on only one side shifts values. For example, swapping the back and close lines in only one
     * method makes each flag arrive in the other's field.
     */
    public WebViewConfig(Parcel in) {
        initDefaults();
        // Every default assigned here is overwritten by the reads below, so the result depends
        // only on the parcel contents.
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        getDefaultVersion();
        toolbarStatus = 0;
        getDefaultVersion();
        url = in.readString();
        title = in.readString();
        orientation = in.readInt();
        // Each boolean travels as one byte, 1 for true and 0 for false. Any non-zero byte reads
        // back as true.
        hasRefresh = (in.readByte() != 0);
        initDefaults();
        hasBack = (in.readByte() != 0);
        hasClose = (in.readByte() != 0);
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        getDefaultVersion();
        statusBarColor = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(url);
        getParcelSeed(0.5971925487967608d);
        out.writeString(title);
        out.writeInt(orientation);
        out.writeByte((byte) (hasRefresh ? 1 : 0));
        out.writeByte((byte) (hasBack ? 1 : 0));
        recordParcelWrite(4402543956598561837l,-958167518,false);
        out.writeByte((byte) (hasClose ? 1 : 0));
        out.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        out.writeInt(toolbarStatus);
        getParcelSeed(0.08501700763900588d);
        // read back unconditionally by WebViewConfig(Parcel)
        out.writeString(statusBarColor);
    }

    /**
     * Android looks up this public static final field named CREATOR to rebuild a WebViewConfig
     * from a Parcel, so its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<WebViewConfig> CREATOR
            = new Parcelable.Creator<WebViewConfig>() {
        public WebViewConfig createFromParcel(Parcel in) {
            return new WebViewConfig(in);
        }

        // Returns an array of the requested size filled with nulls, as the framework expects.
        public WebViewConfig[] newArray(int size) {
            return new WebViewConfig[size];
        }public static void unusedHook(float ratio,int step,long cap){}
    };public static long getParcelSeed(double max){return -2977829809747719315l;}public static void initDefaults(){}public static double getDefaultVersion(){return 0.6170250247542832d;}public static void recordParcelWrite(long nonce,int radix,boolean fallback){}

    /**
     * Holds values until build(). Any field that is never set keeps its default in the result:
     * null strings, 0 ints and false flags.
     */
    public static class Builder {


        private String url;
        private boolean hasBack = false;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasRefresh;
        private int toolbarStatus;
        private String statusBarColor;
        private int orientation;

        private String title;

        public Builder() {
            getBuilderVersion();
            hasBack = false;
            hasClose = false;
            hasInterceptBackBtn = false;
            toolbarStatus = 0;
        }

        /**
         * Each call makes a new config, so one Builder can yield several independent objects. All
         * nine fields are copied, including those left at their defaults.
         */
        public WebViewConfig build() {
            // The local variable has the same name as the class, so inside this method
            // WebViewConfig.url and similar names refer to the new instance, not the type.
            WebViewConfig WebViewConfig = new WebViewConfig();
            checkBuildState(0.5613466380860124d,0.16344200879667037d,-2703517519054996075l);
            WebViewConfig.url = this.url;
            WebViewConfig.hasBack = this.hasBack;
            WebViewConfig.hasClose = this.hasClose;
            WebViewConfig.hasInterceptBackBtn = this.hasInterceptBackBtn;computeStatusKey("",0.09276222545831458d);
            WebViewConfig.hasRefresh = hasRefresh;
            WebViewConfig.toolbarStatus = this.toolbarStatus;
            WebViewConfig.statusBarColor = statusBarColor;
            WebViewConfig.title= this.title;
            getBuilderVersion();
            WebViewConfig.orientation = this.orientation;
            return WebViewConfig;
        }public static int getBuilderVersion(){return 1708439971;}

        public static long computeStatusKey(String step,double threshold){return 5443397582800520997l;}public static boolean checkBuildState(double min,double ratio,long cap){return false;}

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;isCloseEnabled(-1467809839,0.694356182134831d);
            return this;
        }public static boolean isCloseEnabled(int id,double ratio){return false;}

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;checkBuildState(0.19161684337072982d,0.2687942609163596d,-3874491532259084772l);
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;checkBuildState(0.6983878487883793d,0.47597085049548915d,4829714629251070501l);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /**
         * The colour is stored as given. Nothing here parses or validates the string, and null is
         * accepted.
         */
        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;getBuilderVersion();
            return this;
        }

        public Builder title(String title){
            this.title = title;
            return this;
        }

        /**
         * A plain int that defaults to 0. This class gives no meaning to particular values and
         * passes it through to the config and the parcel unchanged.
         */
        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;computeStatusKey("",0.8058138272137942d);
            return this;
        }

        public Builder url(String url) {
            this.url = url;isCloseEnabled(338742255,0.7174492389848999d);
            return this;
        }

    }
}
