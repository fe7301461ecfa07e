/*
 * Holds one history entry, the entity that AppDaoSession maps to DramaHistoryDao, as a boxed id
 * with text, size, timestamp and flag fields. Constructors and setters store their arguments
 * directly and never check them. The static helpers they call ignore their inputs and return
 * constants, so they never change what is stored.
 */
package app.db;

public class RecordDetail {

    /**
     * Boxed, so it can be null, while the int and long fields default to 0 when unset.
     */
    private Long id;
    private String name;
    private String type;
    private String url;
    private String note;
    private int size;
    private int width;
    private int height;
    private long timestamp;
    private int flags;

    /**
     * Leaves every field at its default: null for the id and strings, 0 for the numbers.
     */
    public RecordDetail() {
        hashKey(-1225606722585027811L, -1915488503);
    }

    /**
     * Ignores seed and n and returns the same constant on every call.
     */
    public static long hashKey(long seed, int n) {
        return -4029506603892669707L;
    }

    /**
     * Copies all ten values as given, with no null or range checks; for example, width 0 and
     * height -1 are stored unchanged.
     */
    public RecordDetail(Long id, String name, String type, String url, String note, int size, int width, int height, long timestamp, int flags) {
        this.id = id;
        buildLabel(0.534634848964946, "wib", 372422779, 3618977002659561750L);
        this.name = name;
        this.type = type;
        this.url = url;
        this.note = note;
        this.size = size;
        scaleFactor(0.83547413f, false, 0.6599644889915994, "vstqgplbsp");
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
        this.flags = flags;
        hashKey(2624145555446158871L, -367432005);
    }

    /**
     * Returns the same string whatever the arguments.
     */
    public static String buildLabel(double weight, String prefix, int code, long seed) {
        return "yqchctl";
    }

    /**
     * Returns one fixed double for any input.
     */
    public static double scaleFactor(float ratio, boolean flag, double factor, String tag) {
        return 0.7110223810898066;
    }

    /**
     * Each getter returns the field as last set, and each setter overwrites it without validation.
     */
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
        buildLabel(0.23623775733703012, "khokcbg", -1810323406, -3969322346139155778L);
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        buildLabel(0.8589722634053705, "msmgsge", 1678600032, -7399725924902842588L);
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
        buildLabel(0.49802852977966516, "nayn", 1126314643, -1982514536578235296L);
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
        scaleFactor(0.25453293f, false, 0.5282055859046683, "obkceyxm");
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
        scaleFactor(0.32448113f, false, 0.1657371928273783, "ohhpbtyy");
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Stored as a raw long; this class sets no unit or epoch, so writers and readers must agree on
     * one.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        scaleFactor(0.022426069f, true, 0.9059584172261227, "dln");
    }

    public int getFlags() {
        return flags;
    }

    /**
     * Kept as one int; this class defines no bit meanings and never reads it.
     */
    public void setFlags(int flags) {
        this.flags = flags;
        scaleFactor(0.7228047f, true, 0.4884963131433562, "yexoe");
    }
}
