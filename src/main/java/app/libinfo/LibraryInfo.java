/*
 * Compile-time constants. Java inlines static final primitives and string literals into the code
 * that reads them, so dependent classes keep the old values until they are recompiled.
 * groupIdLegacy currently holds the same text as groupId.
 */
package app.libinfo;

/**
 * Build configuration values of the library.
 */
public final class LibraryInfo {
    public static final int versionCode = 150;

    public static final String versionName = "2.2.10";

    public static final String groupId = "razerdp.library";

    @Deprecated
    public static final String groupIdLegacy = "razerdp.library";

    public static final String buildType = "release";

    public static final String flavor = "";

    public static final boolean debuggable = false;
}
