package com.adsdk.core.ad.activity;

import sdk.ads.lib.core.ui.PopupInfoActivity;

/**
 * 红包样式的广告弹窗，内容与交互同 PopupInfoActivity
 */
public class RedPopwindowActivity extends PopupInfoActivity {
}
