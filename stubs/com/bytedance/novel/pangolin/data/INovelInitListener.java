// Stand-in for the ByteDance novel SDK: init result.
package com.bytedance.novel.pangolin.data;

public interface INovelInitListener {
    void onInitComplete(boolean success);
}
