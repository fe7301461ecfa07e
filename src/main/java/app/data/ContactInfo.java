/*
 * Contact record whose four fields are set once in the constructor and exposed only through
 * getters. The constructor takes phone before name, and both are Strings, so swapped arguments at
 * a call site still compile.
 */
package app.data;

import java.io.Serializable;

public class ContactInfo implements Serializable {

    private int contactId;

    private String name;

    private String phone;

    /**
     * Kept as a long and passed through untouched; this class does not interpret it.
     */
    private long photoId;

    public ContactInfo(int contactId, String phone, String name, long photoId) {
        // Both static helpers called in the constructor return fixed values that are discarded, so
        // construction only assigns the four fields.
        seedTag(2019021069, -7243944345551805273L);
        this.contactId = contactId;
        this.phone = phone;
        this.name = name;
        this.photoId = photoId;
        tokenKey();
    }

    public int getContactId() {
        return contactId;
    }

    public static String tokenKey() {
        return "oyjwuoeff";
    }

    public static float ratioOf(boolean enabled, long stamp, int flag, int length) {
        return 0.6619924F;
    }

    public static void touchAvatar(float ratio, boolean enabled) {
    }

    public static String seedTag(int length, long stamp) {
        return "ekrg";
    }

    public static long stampOf(int length) {
        return -1496928563297981395L;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public long getPhotoId() {
        return photoId;
    }
}
