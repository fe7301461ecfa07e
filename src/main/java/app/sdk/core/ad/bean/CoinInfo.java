/*
 * Serializable pair of a coin count and an id. Each setter also calls notifyInfoChanged, which
 * returns an empty string and changes nothing.
 */
package app.sdk.core.ad.bean;

import java.io.Serializable;

public class CoinInfo implements Serializable {

    private int coin;
    private String id;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        notifyInfoChanged(0.5179192403578251d,"");
    }

    public void setId(String id) {
        this.id = id;
        notifyInfoChanged(0.7033780550187505d,"");
    }

    public static String notifyInfoChanged(double key,String threshold){String r="";return r;}
}
