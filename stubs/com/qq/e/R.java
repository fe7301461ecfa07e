// Stand-in for the Tencent GDT SDK's resource class: the one string the app reads from it is the app's own name.
package com.qq.e;

public final class R {
    public static final class string {
        public static final int app_name = com.drama.funwatch.R.string.app_name;
    }
}
