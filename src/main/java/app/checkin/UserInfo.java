/*
 * Private account fields behind plain getters and setters, with no checks or derived values.
 * ApiResponse exposes one as ext. Coin is an int, cash a double, today a long; the other values,
 * systime included, stay raw strings.
 */
package app.checkin;

public class UserInfo {
    private String uid;
    private String token;
    private String ts;
    private String sc;
    private int coin;
    private double cash;
    private long today;
    private String systime;
    private int ltype;

    public int getLtype() {
        return ltype;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }

    public String getSystime() {
        return systime;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public void setToday(long today) {
        this.today = today;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getSc() {
        return sc;
    }

    public int getCoin() {
        return coin;
    }

    public double getCash() {
        return cash;
    }

    public long getToday() {
        return today;
    }
}
