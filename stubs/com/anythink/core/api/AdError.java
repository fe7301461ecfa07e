// Stand-in for the TopOn (AnyThink) ad SDK (not served): placeholder ads, callbacks in load/show order.
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(int code, String desc) {
        this.code = String.valueOf(code);
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getFullErrorInfo() {
        return "code:" + code + ", desc:" + desc;
    }
}
