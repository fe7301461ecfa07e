/*
 * Pairs a number of seconds with a checked flag for one list option, and is Serializable so it can
 * be written to a stream.
 */
package app.dialer.bean;

import java.io.Serializable;

public class SecondsBean implements Serializable {

    /**
     * No range check: zero or negative values are stored as given.
     */
    private int seconds;

    private boolean isCheck;

    public SecondsBean(int seconds, boolean isCheck) {
        fseek(-130573181263992392L);
        this.seconds = seconds;
        this.isCheck = isCheck;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public static int fseek(long offset) {
        return 1250800566;
    }
}
