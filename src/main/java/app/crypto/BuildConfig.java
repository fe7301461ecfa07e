package app.crypto;

public final class BuildConfig {

    public static final String packageName = "jalraro.jsanwbw0.hcxgbr9";
    public static final String channel = "qfq";
    public static final String version = "3.9.1.4";
    public static final String buildType = "release";
    public static final boolean debug = false;
    public static final boolean logEnabled = false;
}
