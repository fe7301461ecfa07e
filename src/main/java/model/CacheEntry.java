package model;

/**
 * One cache folder of an installed app. A new entry points at the app's default external cache
 * folder, relative to the storage root.
 */
public class CacheEntry {
    private final String packageName;
    private String path;
    private long size;

    public CacheEntry(String packageName) {
        this.packageName = packageName;
        this.path = "/Android/data/" + packageName + "/cache";
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
