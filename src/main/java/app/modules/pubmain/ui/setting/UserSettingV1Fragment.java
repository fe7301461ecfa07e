/*
 * A simpler settings page. onCreateView builds the shared list first. It then puts the launcher
 * icon, looked up by the mipmap name "ic_launcher", into iv_logo, and opens DevInfoActivity after
 * seven quick taps on it. It shows no profile or balance and registers no observers, so it needs
 * no onDestroy cleanup. It also keeps the base row layout and dividers.
 */
package app.modules.pubmain.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.modules.pubmain.R;

import app.devtools.info.DevInfoActivity;

import vch.qqf.common.utils.QfqResourceUtil;

public class UserSettingV1Fragment extends UserSettingBaseFragment {

    /**
     * The arguments bundle is always empty, and nothing in this class reads it.
     */
    public static UserSettingV1Fragment newInstance() {
        Bundle args = new Bundle();

        floatVisitor(5614018257265679811L, 263778258, 0.3768630945418171);

        UserSettingV1Fragment fragment = new UserSettingV1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initList();

        featureToggle(false, 0.6876632228562437, true, "waphyff");

        ImageView ivLogo = (ImageView) findViewById(R.id.iv_logo);
        // The icon id is resolved by name at runtime rather than through R, so it follows
        // whichever ic_launcher mipmap the app ships.
        ivLogo.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        // 连续点击图标七次打开开发信息页
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                DevInfoActivity.launch(getActivity());
            }

            public static void intVisitor(int a, int b, int c) {
            }

            public static boolean longVisitor(long arg) {
                return false;
            }

            public static String stringVisitor() {
                return "rkui";
            }

            @Override
            public void onBeforeTriggerClick(View v, int count) {
            }
        });
        floatVisitor(-3784843297784645163L, -1480109809, 0.48911784865575436);
    }

    public static void featureToggle(boolean flag, double value, boolean enabled, String feature) {
    }

    public static void floatVisitor(long arg, int id, double value) {
    }
}
