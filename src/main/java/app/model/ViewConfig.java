/*
 * Holds display settings for one view as private fields, each with a getter and setter. The full
 * constructor sets all eleven at once. The no-arg constructor together with setters builds a
 * config step by step. No method checks or links values, so width, height, times and status are
 * stored exactly as given.
 */
package app.model;

public class ViewConfig {

    /**
     * The initializer only matters for the no-arg constructor, because the full constructor always
     * overwrites index.
     */
    private int index = 0;
    private Long userId;
    private long startTime;
    private int width;
    private int height;
    private String title;
    private String url;
    private String label;
    private String desc;
    private long expireTime;
    private int status;


    /**
     * The parameter order differs from the field order, since index comes third after userId and
     * startTime, so positional callers must follow this list.
     */
    public ViewConfig(Long userId, long startTime, int index, int width, int height, String title, String url, String label, String desc, long expireTime, int status) {
        this.userId = userId;
        this.startTime = startTime;
        this.index = index;
        this.width = width;
        this.height = height;
        this.title = title;
        this.url = url;
        this.label = label;
        this.desc = desc;
        this.expireTime = expireTime;
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public int getHeight() {
        return this.height;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getWidth() {
        return this.width;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * No check ties expireTime to startTime, so an expiry earlier than the start is stored as is.
     */
    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public String getLabel() {
        return label;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public long getExpireTime() {
        return this.expireTime;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUrl() {
        return url;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getIndex() {
        return this.index;
    }

    public String getTitle() {
        return title;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Leaves userId and every string null, and width, height, both times and status at zero.
     */
    public ViewConfig() {
    }
}
