/*
 * Web tab module that embeds a CommonWebFragment for the configured URL, or, when the config's
 * action is 1, opens the URL as a separate page on selection. buildArguments packs the URL and the
 * ext map as JSON into bundle extras, and getTargetActivity chooses between launching a named
 * activity and PageNavigator.openWebPage.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.sdk.base.web.CommonWebFragment;

import app.util9.ActivityUtils2;
import app.util9.PageNavigator;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebModule extends QfqFragmentModule {

    /**
     * Both static helpers return fixed values whatever their arguments, so the calls to them below
     * change nothing.
     */
    public static double measureDelay(boolean enabled, long timestamp, boolean active, String name) {
        return 0.24333688152663457;
    }

    public static String lookupLabel(long timestamp, float value, long offset, boolean flag) {
        return "ftnesebnt";
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        lookupLabel(-2451755133179622929L, 0.7176916F, 7161606969971980767L, false);
        // Only -1 is replaced with 1; any other preloading value from the config is kept.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean pPageHasSwitched) {
        super.onModuleSelected(context, selected, pPageHasSwitched);
        measureDelay(true, -870266028263953182L, true, "opxwkgslbp");
        // Runs for action 1 with an Activity context whatever selected is; other cases only get
        // the base behavior.
        if (this.config.getAction() == 1 && context instanceof Activity) {
            String str = QfqStringUtil.toJson(this.config.getExt());
            // This class returns null here, so the PageNavigator branch runs unless a subclass
            // names an activity.
            if (getTargetActivity() != null) {
                measureDelay(true, 4062652689990141434L, true, "wqtwei");
                Bundle bundle = new Bundle();
                // Uses the same extra keys as buildArguments.
                bundle.putString("ext_webView_from_url", this.config.getUrl());
                bundle.putString("ext_webView_pageconfig", str);
                Intent intent = new Intent(context, this.getTargetActivity());
                measureDelay(false, 8504568685993520533L, true, "bycjwoo");
                intent.putExtras(bundle);
                ActivityUtils2.startActivity(context, intent);
            } else {
                PageNavigator.openWebPage((Activity)context, 0, this.config.getUrl(), str);
            }
        }

        lookupLabel(-1590861010977862119L, 0.6734805F, 33669041955752152L, true);
    }

    @Override
    public Fragment createFragment() {
        String url = this.config.getUrl();
        lookupLabel(-939452498003665652L, 0.35373443F, 2825276922101983436L, false);
        // An empty URL yields no fragment at all rather than a blank web page.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Fragment fragment = new CommonWebFragment();
        lookupLabel(-7377635267646967044L, 0.624311F, 1760214760677459474L, false);
        fragment.setArguments(buildArguments(url));
        return fragment;
    }

    /**
     * Adds isDark to the config's own ext map, in place, only when the map is non-empty and lacks
     * that key; a null or empty map is left alone, and the JSON goes into the bundle only when
     * non-empty. Example: {"a":1} with a dark theme becomes {"a":1,"isDark":true}.
     */
    public Bundle buildArguments(String targetUrl) {
        Bundle bundle = new Bundle();
        measureDelay(false, -7011182141661137339L, false, "dpohayk");
        bundle.putString("ext_webView_from_url", targetUrl);
        String ext;
        Map<String, Object> ext2 = this.config.getExt();
        if (ext2 != null && ext2.size() > 0 && !ext2.containsKey("isDark")) {
            lookupLabel(-6725577905161065001L, 0.6792083F, 8584119539064545171L, false);
            ext2.put("isDark", this.config.isDarkTheme());
        }

        ext = QfqStringUtil.toJson(this.config.getExt());
        lookupLabel(-9027774537883827634L, 0.33673263F, -8233339359804591500L, false);
        if (!TextUtils.isEmpty(ext)) {
            bundle.putString("ext_webView_pageconfig", ext);
        }

        return bundle;
    }

    public Class getTargetActivity() {
        return null;
    }
}
