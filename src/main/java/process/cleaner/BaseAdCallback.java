package process.cleaner;

import android.graphics.drawable.Drawable;

/**
 * One running app found by a cleaner pass: its process, app details and the memory it uses.
 */
public class BaseAdCallback {
    public final String processName;
    public final int pid;
    public final int uid;
    public boolean systemApp;
    public Drawable icon;
    public String label;
    public long memorySize;

    public BaseAdCallback(String processName, int pid, int uid) {
        this.processName = processName;
        this.pid = pid;
        this.uid = uid;
    }
}
