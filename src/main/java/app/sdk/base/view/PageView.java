package app.sdk.base.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import app.module.AbTestManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * 主页：上方显示当前模块的 Fragment，下方是底部导航栏。
 * The modules are built from the remote config when the view is created; their fragments are
 * added once attachActivity gives a FragmentActivity.
 */
public class PageView extends LinearLayout {
    private final FrameLayout pageContainer;
    private final BottomTabBar tabBar;
    private final List<IQfqModule> modules;
    private final List<Fragment> addedPages = new ArrayList<>();
    private BottomTabBar.OnTabSelectedListener onTabSelectedListener;
    private FragmentManager fragmentManager;

    public PageView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        pageContainer = new FrameLayout(context);
        pageContainer.setId(View.generateViewId());
        addView(pageContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        tabBar = new BottomTabBar(context);
        // The bar must have its parent before setData, which may turn off the parent's clipping.
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tabBar.setOnTabSelectedListener(this::onTabSelected);
        AbTestManager.getInstance().initModules(context);
        modules = AbTestManager.getInstance().getModules();
        tabBar.setData(modules);
    }

    private void onTabSelected(int index) {
        showPage(index);
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(index);
        }
    }

    /**
     * Adds the preloading modules' fragments hidden and shows the current page. Calling it again
     * with the same activity only shows the current page again.
     */
    public void attachActivity(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        if (manager != fragmentManager) {
            fragmentManager = manager;
            FragmentTransaction transaction = manager.beginTransaction();
            for (int i = 0; i < modules.size(); i++) {
                QfqModuleConfig config = modules.get(i).getConfig();
                Fragment fragment = config.isSupportPreloading() ? modules.get(i).getFragment() : null;
                if (fragment != null && !fragment.isAdded()) {
                    transaction.add(pageContainer.getId(), fragment, tagOf(i));
                    transaction.hide(fragment);
                    addedPages.add(fragment);
                }
            }
            transaction.commitNowAllowingStateLoss();
        }
        showPage(getCurPageIndex());
    }

    /**
     * Shows the fragment of the module at index and hides the others. Does nothing before
     * attachActivity or for a module without a fragment.
     */
    private void showPage(int index) {
        IQfqModule module = getModule(index);
        if (fragmentManager == null || module == null) {
            return;
        }
        Fragment page = module.getFragment();
        if (page == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : addedPages) {
            if (fragment != page && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        if (!addedPages.contains(page)) {
            transaction.add(pageContainer.getId(), page, tagOf(index));
            addedPages.add(page);
        } else {
            transaction.show(page);
        }
        transaction.commitAllowingStateLoss();
    }

    private String tagOf(int index) {
        return "page_" + index + "_" + modules.get(index).getConfig().getName();
    }

    public int getPageSize() {
        return modules.size();
    }

    /**
     * Index of the tab whose module name is tabName, or -1.
     */
    public int indexOf(String tabName) {
        if (TextUtils.isEmpty(tabName)) {
            return -1;
        }
        for (int i = 0; i < modules.size(); i++) {
            if (tabName.equals(modules.get(i).getConfig().getName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Index of the tab whose module name or url is key, or -1.
     */
    public int findIndex(String key) {
        int index = indexOf(key);
        if (index != -1 || TextUtils.isEmpty(key)) {
            return index;
        }
        for (int i = 0; i < modules.size(); i++) {
            if (key.equals(modules.get(i).getConfig().getUrl())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Moves to the page as a selection made by the code; a tab whose action is 1 only opens its
     * page and stays unselected.
     */
    public void setCurPage(int index) {
        tabBar.setCurPosition(index);
    }

    public int getCurPageIndex() {
        return tabBar.getCurPageIndex();
    }

    public IQfqModule getPage(int index) {
        return tabBar.getModule(index);
    }

    public IQfqModule getModule(int index) {
        return tabBar.getModule(index);
    }

    public IQfqModule getModuleByName(String name) {
        return tabBar.getModuleByName(name);
    }

    public void setOnTabSelectedListener(BottomTabBar.OnTabSelectedListener listener) {
        onTabSelectedListener = listener;
    }
}
