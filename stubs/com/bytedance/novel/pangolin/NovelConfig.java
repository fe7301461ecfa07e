// Stand-in for the ByteDance novel SDK: init settings; app identity and ad slots only matter to the real SDK.
package com.bytedance.novel.pangolin;

import com.bytedance.novel.pangolin.data.INovelInitListener;

public class NovelConfig {
    INovelInitListener initListener;

    public static class Builder {
        private final NovelConfig config = new NovelConfig();

        public Builder appId(String v) { return this; }
        public Builder appName(String v) { return this; }
        public Builder appVersionName(String v) { return this; }
        public Builder appVersionCode(long v) { return this; }
        public Builder channel(String v) { return this; }
        public Builder jsonFileName(String v) { return this; }
        public Builder initInnerApplog(boolean v) { return this; }
        public Builder initInnerOpenAdSdk(boolean v) { return this; }
        public Builder preAdCodeId(String v) { return this; }
        public Builder midAdCodeId(String v) { return this; }
        public Builder endAdCodeId(String v) { return this; }
        public Builder excitingAdCodeId(String v) { return this; }
        public Builder interstitialCodeId(String v) { return this; }
        public Builder bannerAdCodeId(String v) { return this; }
        public Builder normalFontSize(String v) { return this; }
        public Builder readerFontSize(int v) { return this; }

        public Builder initListener(INovelInitListener listener) {
            config.initListener = listener;
            return this;
        }

        public NovelConfig build() {
            return config;
        }
    }
}
