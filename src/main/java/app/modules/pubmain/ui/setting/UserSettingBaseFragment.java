/*
 * Provides the shared settings list for the user pages. loadItems fills items with fixed rows, and
 * initList binds them to a vertical RecyclerView through an inline adapter. Each row shows its
 * title through the holder, plus either its extra text or an arrow. Its tap handler is chosen by
 * its subtitle key: the "version" row counts taps, and every other row goes to handleItemAction.
 * Subclasses may override getItemLayoutId, hideDividers, loadItems or handleItemAction. The layout
 * must contain R.id.recyclerView before initList runs.
 */
package app.modules.pubmain.ui.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import com.app.core.ui.base.BaseSwipeFragment;
import app.modules.pubmain.R;

import ui.display.DisplayProvider;

import app.feed.LinkItem;

import app.util9.PageNavigator;

import app.settings.PermissionActivity;
import app.ui.holder.InfoViewHolder;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class UserSettingBaseFragment extends BaseSwipeFragment {
    /**
     * Null until loadItems runs. The adapter indexes this list directly, so it must hold the rows
     * before the RecyclerView first asks for them.
     */
    public ArrayList<LinkItem> items;

    /**
     * loadItems must come first because getItemCount and onBindViewHolder read items.
     */
    public void initList() {
        loadItems();

        int eventResult = logEvent("xixy", 0.8300935F, "jqhhtbciv", -8759246614034736687L);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                final LinkItem item = items.get(position);
                stringVisitor(325377403);
                holder.showInfo(item.title, item.position);

                // A row with an empty extra shows the arrow and clears moreTv. A non-empty extra
                // shows that text and hides the arrow. Of the default rows only "version" has an
                // extra, "V" plus the version name, so it is the one row without an arrow.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.extra) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.extra) ? "" : item.extra);

                if ("version".equals(item.subtitle)) {
                    stringVisitor(-1044121761);
                    // 版本项：首次点击切换显示模式，连续点击七次打开调试页
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onTriggerClick(View v) {
                            PageNavigator.openDebug(getActivity());
                            clickVisitor(0.7453646F, true);
                        }

                        @Override
                        public void onBeforeTriggerClick(View v, int clickCount) {

                            // Only the first tap of a run calls setVisible with true. Taps two to
                            // six do nothing here.
                            if (clickCount == 1) {
                                DisplayProvider.getProvider().setVisible(getActivity(), true);
                            }
                            clickVisitor(0.18359518F, false);
                        }

                        public static double clickVisitor(float arg, boolean flag) {
                            return 0.43162063716170407;
                        }
                    });
                } else {
                    floatVisitor(0.26649892F, -1540987998, 0.8181142079345515);
                    // Other rows are routed by subtitle through onItemClick to handleItemAction.
                    // The "version" row never reaches it, and handleItemAction has no case for it.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                        onItemClick(item);
                    });
                }
                // The null check lets a row layout leave out view_divider.
                if (hideDividers()) {
                    View viewDivider = holder.itemView.findViewById(R.id.view_divider);
                    if (viewDivider != null) {
                        viewDivider.setVisibility(View.GONE);
                    }
                }
                stringVisitor(-11965733);
            }

            private void onItemClick(LinkItem item) {
                handleItemAction(item.subtitle);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            public static String textVisitor(long arg1, String arg2) {
                return "apvorjnlnm";
            }

            public static String stringVisitor(int arg) {
                return "ykq";
            }

            public static double doubleVisitor(String arg, boolean flag) {
                return 0.910068177755643;
            }

            public static float floatVisitor(float arg1, int arg2, double arg3) {
                return 0.27501792F;
            }
        });

        booleanVisitor(-865395257, -2298850723651204487L, 0.7657592688055828, false);
    }

    /**
     * By default dividers are kept. A subclass returns true to hide view_divider in every row.
     */
    public boolean hideDividers() {
        return false;
    }

    /**
     * Default row layout. UserCenterFragment overrides it with its v2 row.
     */
    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * Replaces items with a new list of five rows in fixed order: feedback, version, permission,
     * privacy, then agreement.
     */
    public void loadItems() {
        items = new ArrayList<>();

        long timestamp = getTimestamp();
        items.add(new LinkItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        items.add(new LinkItem("当前版本", "version", R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new LinkItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        items.add(new LinkItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));

        booleanVisitor(-1105470961, -6610810703927013384L, 0.04188578917181485, true);
        {
            items.add(new LinkItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        }
    }

    public static boolean booleanVisitor(int id, long arg, double value, boolean flag) {
        return false;
    }

    public static long getTimestamp() {
        return -1148794380642739412L;
    }

    public static int logEvent(String tag, float value, String extra, long timestamp) {
        return -457130184;
    }

    /**
     * Returns true when the key matched and a page was opened. Any other key, including "version",
     * returns false. A null key throws NullPointerException, because a switch on a String calls
     * hashCode on it.
     */
    public boolean handleItemAction(String action) {
        switch (action) {
            case "feedback":
                booleanVisitor(-1836545188, -8671716786086138918L, 0.13332969674564377, true);
                PageNavigator.openFeedback(getActivity());
                return true;
            case "agreement":
                PageNavigator.openProtocol(getActivity());
                return true;
            case "privacy":
                PageNavigator.openPrivacyAgreement(getActivity());
                getTimestamp();
                return true;
            case "permission":
                getTimestamp();

                // The permission page opens as a direct activity of this module instead of through
                // PageNavigator.
                startActivity(new Intent(getContext(), PermissionActivity.class));
                return true;
        }
        return false;
    }
}
