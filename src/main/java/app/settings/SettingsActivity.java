/*
 * Settings screen that shows the app version and launcher icon, with a back button that finishes
 * the activity and a checkbox whose changes go to this activity's onCheckedChanged.
 */
package app.settings;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import app.sdk.base.ResourceIds;

import com.ads.sdk.module.activity.base.OrientationActivity;

import app.ads.StringUtils2;

import com.blankj.utilcode.util.ResourceUtils;
import app.util9.AppInfoUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 设置页面
 */
public class SettingsActivity extends OrientationActivity implements
        CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final boolean light = false;
        StringUtils2.setStatusBar(this, light, "#00000000", true);

        // Views are looked up after this call; the version label reads "v" followed by the app's
        // version name.
        setContentView(ResourceIds.layout.activity_qfq_settings);

        ((TextView) findViewById(ResourceIds.id.tv_version)).setText(String
                .format(Locale.getDefault(), "v%s", AppInfoUtils.getVersionName(this)));

        // Looks the launcher icon up by name; a result of 0 means no mipmap has that name, so the
        // layout's own logo is kept.
        int logoResId = ResourceUtils.getMipmapIdByName("ic_launcher");

        if (logoResId != 0) {
            ((ImageView) findViewById(ResourceIds.id.iv_logo)).setImageResource(logoResId);
        }

        // The back button finishes the screen through QfqFunctionUtil's click helper.
        QfqFunctionUtil.setClickEvent(findViewById(ResourceIds.id.iv_back), this::finish);

        ((CheckBox) findViewById(ResourceIds.id.cb_switch)).setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
