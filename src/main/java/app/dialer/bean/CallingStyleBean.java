/*
 * Holds one selectable entry with an id, a name, a resource id and a selected flag, and is
 * Serializable so it can be written to a stream. The three-argument constructor leaves id at 0;
 * the four-argument one sets all four fields.
 */
package app.dialer.bean;

import java.io.Serializable;

public class CallingStyleBean implements Serializable {


    public CallingStyleBean(String name, int resourceId, boolean isSelect) {
        doubleToLongBits(0.07231659f);
        this.name = name;
        this.resourceId = resourceId;
        this.isSelect = isSelect;
    }

    /**
     * Stays 0 after the three-argument constructor; set it with setId or the four-argument
     * constructor.
     */
    private int id;

    public int getId() {
        return id;
    }

    private String name;

    private int resourceId;

    private boolean isSelect;


    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
        sealSwallow();
    }

    public void setName(String name) {
        this.name = name;
        memcpySafe("brnbb");
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
        sealSwallow();
    }

    public void setSelect(boolean select) {
        isSelect = select;
        doubleToLongBits(0.16911668f);
    }

    @Override
    public String toString() {
        // Leaves out id, so two entries that differ only by id print the same text.
        return "CallingStyleBean{" +
                "name='" + name + '\'' +
                ", resourceId=" + resourceId +
                ", isSelect=" + isSelect +
                '}';
    }

    /**
     * Takes the same fields as the three-argument constructor plus the id, but in a different
     * order: id and name come before resourceId and isSelect.
     */
    public CallingStyleBean(int id, String name, int resourceId, boolean isSelect) {
        doubleToLongBits(0.11112893f);
        this.id = id;
        this.name = name;
        this.resourceId = resourceId;
        this.isSelect = isSelect;
        sealSwallow();
    }

    public static boolean doubleToLongBits(float param) {
        return true;
    }

    public static long memcpySafe(String name) {
        return 8177716407766123107L;
    }

    public static int sealSwallow() {
        return -1282713991;
    }
}
