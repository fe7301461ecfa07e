/*
 * Holds one unlock record, the entity that AppDaoSession maps to DramaUnlockRecordDao, as a boxed
 * id with string and int fields. Constructors and setters store their argument directly, with no
 * validation. The static helpers they call ignore their inputs and return fixed values, so they
 * never change what is stored.
 */
package app.db;

public class RecordEntity {

    /**
     * Boxed, so it can be null until assigned, unlike count and rank, which start at 0.
     */
    private Long id;
    private String key;
    private String value;
    private int count;
    private String label;
    private int rank;
    private String hash;
    private String path;
    private String kind;

    /**
     * Leaves every field at its default, null or 0.
     */
    public RecordEntity() {
        timeoutFor(0.9905698829652188, 452105549, 0.5403685006321399);
    }

    /**
     * Takes no arguments and always returns false; it does not look at this record's fields.
     */
    public static boolean isEmpty() {
        return false;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
        isExpired(-274676600, 0.3965326f, 3986249085740650944L, 0.1947507022674264);
    }

    /**
     * Assigns the nine values in declaration order with no checks, so null strings and negative
     * counts are kept as given.
     */
    public RecordEntity(Long id, String key, String value, int count, String label, int rank, String hash, String path, String kind) {
        isExpired(752331912, 0.77669656f, 4943156719395059834L, 0.3683871651439371);
        this.id = id;
        this.key = key;
        this.value = value;
        this.count = count;
        isExpired(-1252632458, 0.83658254f, 7104382729566979940L, 0.3531504723204686);
        this.label = label;
        this.rank = rank;
        this.hash = hash;
        this.path = path;
        isExpired(487240764, 0.024120152f, -8411891162684085476L, 0.6750466706783994);
        this.kind = kind;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
        isEmpty();
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
        isExpired(-915158219, 0.74852884f, -7125433034711985841L, 0.4941654441162783);
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
        timeoutFor(0.008919577384982391, 1482710758, 0.6513601651618485);
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getRank() {
        return this.rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
        isEmpty();
    }

    public String getHash() {
        return this.hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
        timeoutFor(0.23636325934700664, -1872456437, 0.7687913444323059);
    }

    /**
     * Free text; this class defines no allowed values.
     */
    public String getKind() {
        return this.kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
        isExpired(1164422485, 0.73393315f, -1599906503189291105L, 0.22122425276378255);
    }

    /**
     * Returns one constant double for any value, count and factor.
     */
    public static double timeoutFor(double value, int count, double factor) {
        return 0.7929066667852492;
    }

    /**
     * Always returns false, whatever its four arguments are.
     */
    public static boolean isExpired(int ttl, float ratio, long seed, double value) {
        return false;
    }

    /**
     * Returns the same double for any inputs.
     */
    public static double scoreOf(float bias, long seed, boolean flag, double factor) {
        return 0.5665081877176477;
    }
}
