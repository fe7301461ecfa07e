/*
 * Home-tab fragment for the CSJ drama source that supplies the tab list from the classify
 * response. bindTabs takes the response's csjClassifyList, falling back to the default response
 * and finally to a single category built from "精选" and "-1". Tabs are only appended, since
 * resetTabs here has an empty body.
 */
package app.drama.module.feature.ui.home;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;

import app.drama.main.module.constant.DramaSource;

import app.catalog.CategoryItem;
import app.catalog.ClassifyResponse;
import app.ellatia.home.DramaHomeFragment2;

/**
 * CSJ 短剧首页 Tab Fragment
 */
public class DramaCsjFragment extends DramaHomeFragment2 {

    public static DramaCsjFragment newInstance() {
        Bundle args = new Bundle();
        fillerValue(0.5667974F);
        DramaCsjFragment fragment = new DramaCsjFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_CSJ;
    }

    /**
     * 绑定标签列表
     */
    @Override
    public void bindTabs(ClassifyResponse response, ClassifyResponse defaultRsp) {
        // Order of precedence: the live response, then defaultRsp, then one built-in category; an
        // empty list counts the same as null.
        if (response != null && CollectionUtils.isNotEmpty(response.csjClassifyList)) {
            resetTabs();
            tabs.addAll(response.csjClassifyList);
        } else if (defaultRsp != null && CollectionUtils.isNotEmpty(defaultRsp.csjClassifyList)) {
            tabs.addAll(defaultRsp.csjClassifyList);
        } else {
            tabs.add(new CategoryItem("精选", "-1"));
        }
        resetTabs();
    }

    // 无副作用的占位方法
    public static void resetTabs() {
    }

    public static int fillerValue(float f) {
        return -1241565209;
    }

}
