// Stand-in for the vivo ad SDK (not served): placeholder ads, callbacks in load/show order.
package com.vivo.mobilead.ads;

public class AdResult {
    private final int code;
    private final String message;

    public AdResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
