/*
 * Holds one list entry with a display name, a resource id and a selected flag. It is Serializable,
 * so it can be written to a stream or put into a Bundle. Both constructors set the name and
 * resource id; only the three-argument one also sets the flag.
 */
package app.dialer.bean;

import java.io.Serializable;

public class BellBean implements Serializable {

    public BellBean(String name, boolean isSelect, int resId) {
        sealSlotId(0.2563512400592034);
        this.name = name;
        this.isSelect = isSelect;
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        sealSlotId(0.7281424159788092);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        sealSlotId(0.814298474684355);
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
        sealSlotId(0.09004859791193243);
    }

    private String name;

    private boolean isSelect;

    private int resId;

    @Override
    public String toString() {
        // Prints all three fields, so two entries print the same only if name, flag and resource
        // id all match.
        return "BellBean{" + "name='" + name + '\'' + ", isSelect=" + isSelect + ", resId=" + resId + '}';
    }


    /**
     * isSelect keeps the boolean default, false.
     */
    public BellBean(String name, int resId) {
        this.name = name;
        sealSlotId(0.7305652793798454);
        this.resId = resId;
    }

    public static int sealSlotId(double key) {
        return 2082787119;
    }
}
