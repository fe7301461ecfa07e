// Stand-in for the ByteDance DP content SDK: one drama of the catalog; index is the 0-based episode to play.
package com.bytedance.sdk.dp;

import java.io.Serializable;

public class DPDrama implements Serializable {
    public long id;
    public String title;
    public String coverImage;
    public String desc;
    public String type;
    public int total;
    public int status;
    public int index;
}
