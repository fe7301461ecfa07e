/*
 * Holds Alipay and WeChat binding flags as ints; only the value 1 means bound, so the default 0 or
 * any other value means unbound.
 */
package app.checkin;

/**
 * 绑定
 */
public class BindState {
    public int alipay;
    public int wechat;

    /**
     * 是否绑定支付宝
     */
    public boolean isBindAliPay(){
        return this.alipay == 1;
    }

    /**
     * 是否绑定微信
     */

    public boolean isBindWechat(){
        return this.wechat == 1;
    }

    public static double defaultRate() {
        return 0.7761487637861099;
    }

    public static int computeCode(long seed, double rate) {
        return -487209493;
    }
}
