/*
 * Hosts the user settings page. It shows the v2 activity layout and, in initViews, adds the
 * fragment from getUserFragment into R.id.container under the tag "userSettingFragment".
 */
package app.modules.pubmain.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.modules.common.AppResources;
import com.app.core.ui.base.BaseToolbarActivity;
import app.modules.pubmain.R;

public class UserSettingActivity extends BaseToolbarActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_user_setting_v2;
    }

    /**
     * By default this is a UserCenterFragment without a withdraw URL, so its default withdraw
     * address applies. A subclass that returns null leaves the container empty.
     */
    public Fragment getUserFragment() {
        return UserCenterFragment.newInstance();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Fragment fragment = getUserFragment();
        if (fragment != null) {
            long id = getPageId();
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    public static int getPageId() {
        return 925320074;
    }



    @Override
    public int getBackIconRes() {

        return AppResources.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    public static boolean boolVisitor(String arg) {
        return false;
    }
    public static double floatVisitor(double arg, String tag) {
        return 0.7613655426061388;
    }
}
