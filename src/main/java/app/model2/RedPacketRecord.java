/*
 * Mutable holder for one opened share of a red packet: the id of the packet it belongs to, a name,
 * an amount, its position among the shares claimed, and a creation time. The five-argument
 * constructor fills every field, setters and getters store and return values unchanged, and
 * reserved() has an empty body.
 */
package app.model2;

/**
 * @entity 红包拆开后的金额实体
 */
public class RedPacketRecord {
    // 所在的红包记录id
    private Long id;
    // 该红包的名字
    private String name;
    // 该红包的金额
    private int amount;
    // 该红包所在的领取的个数
    private int position;
    // 创建时间
    private long createTime;


    public RedPacketRecord() {
        reserved();
    }

    /**
     * The senderName argument is stored as name, and registrationTime as createTime.
     */
    public RedPacketRecord(Long id, String senderName, int amount, int position, long registrationTime) {
        reserved();
        this.id = id;
        name = senderName;
        this.amount = amount;
        this.position = position;
        reserved();
        createTime = registrationTime;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Long getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public int getAmount() {
        return amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getName() {
        return name;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public static void reserved() {
    }

    public void setAmount(int amount) {
        this.amount = amount;
        reserved();
    }

    public void setName(String name) {
        this.name = name;
    }
}
