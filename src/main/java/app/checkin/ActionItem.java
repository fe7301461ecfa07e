/*
 * Plain holder for one action entry: display texts, an action code, an icon, an id and its
 * download details.
 */
package app.checkin;

public class ActionItem {
    public String title;
    public String subtitle;
    public int action;
    public String icon;
    public String desc;
    public int id;

    public AppDownloadInfo actionSetting;

}
