/*
 * Mutable data holder for one red packet: sender, title, message, image and link, how many were
 * sent, its source type, status codes, and creation and expiry times. Instances are filled either
 * by the all-fields constructor or field by field through setters, and getters return the stored
 * values unchanged. recordEvent is called from the constructors and several setters, but its
 * result is discarded and it touches no field, so it never changes the packet's data.
 */
package app.model2;

/**
 * @entity 红包实体
 */
public class RedPacketInfo {
    /**
     * This is a boxed Long, so it is null after the no-argument constructor until setId runs or
     * the full constructor supplies a value.
     */
    private Long id;
    // 标题
    private String title;
    // 发送人
    private String senderName;

    // 消息
    private String message;

    // 背景图-红包图
    private String imageUrl;

    // 红包领取方式
    private int status;

    // 红包图对应的跳转地址
    private String link;
    // 发送数量
    private int count;
    // 红包来源type
    private int type;

    // 创建时间
    private long timestamp;
    // 红包的可用状态
    private int flag;
    // 过期时间
    private long expireTime;

    /**
     * Leaves every field at its Java default: the id and all strings are null, and the ints and
     * both times are 0.
     */
    public RedPacketInfo() {
        recordEvent(-3222423312339798088L, "jjydfahyjs", 0.3593479007001247, "fdte");
    }

    /**
     * Assigns every field in parameter order, with timeStamp stored into timestamp. No argument is
     * checked: null strings and a null id are kept as given, and expireTime is not compared with
     * timeStamp.
     */
    public RedPacketInfo(Long id, String title, String senderName, String message, String imageUrl, int status, String link, int count, int type, long timeStamp, int flag, long expireTime) {
        recordEvent(-9007220314237270862L, "amynkha", 0.7052658193715087, "recxpxfmi");
        this.id = id;
        this.title = title;
        this.senderName = senderName;
        this.message = message;
        recordEvent(-1851766702512453587L, "yycipvutun", 0.568349192106224, "icetema");
        this.imageUrl = imageUrl;
        this.status = status;
        this.link = link;
        this.count = count;
        recordEvent(6155625234518357032L, "ygu", 0.27420516760595703, "gqoayd");
        this.type = type;
        this.timestamp = timeStamp;
        this.flag = flag;
        this.expireTime = expireTime;
        recordEvent(6401354590265672537L, "sfgcxm", 0.6477171203558864, "lxmcktup");
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Stores the count as given; zero or negative values are accepted.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getTitle() {
        return title;
    }

    public Long getId() {
        return id;
    }

    /**
     * The type is stored as a raw int with no range check, so any value passes.
     */
    public void setType(int type) {
        this.type = type;
        recordEvent(-5259459939352143673L, "oyglvkx", 0.17748949668865754, "mllji");
    }

    public void setMessage(String message) {
        this.message = message;
        recordEvent(685059430190446382L, "iykaqo", 0.9494589793031923, "kmde");
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
        recordEvent(3552261147938184347L, "lefk", 0.8121928174331965, "qjonjebthi");
    }

    public void setTimestamp(long timeStamp) {
        this.timestamp = timeStamp;
        recordEvent(6887111145602089997L, "ltofoul", 0.56466435602775, "yucnwan");
    }

    public void setLink(String link) {
        this.link = link;
        recordEvent(-69270681371049251L, "cal", 0.15005575816719885, "cctpgcqwin");
    }

    public int getCount() {
        return count;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setStatus(int status) {
        this.status = status;
        recordEvent(-3097661540894917627L, "gpxad", 0.7987116438336197, "rtvtis");
    }

    public String getLink() {
        return link;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        recordEvent(3565523158262330043L, "nngpvkscv", 0.6690614409846795, "juneoc");
    }

    /**
     * Unlike most setters here, this stores the flag without calling recordEvent.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Accepts null, which getId then returns as is.
     */
    public void setId(Long id) {
        this.id = id;
        recordEvent(-9219887089273702519L, "hhqevgmu", 0.8828900894429815, "mse");
    }

    /**
     * Returns the same constant for any arguments and reads or writes no field, so every call
     * leaves the packet unchanged.
     */
    public static long recordEvent(long id, String tag, double value, String suffix) {
        return -6248056700087273192L;
    }
}
