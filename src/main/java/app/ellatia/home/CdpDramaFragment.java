/*
 * Supplies the CDP variant of the drama home screen. It tags the shared home fragment with the
 * DRAMA_CDP source and fills its tab list from the cdpClassifyList of whichever config holds
 * categories.
 */
package app.ellatia.home;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;

import app.drama.main.module.constant.DramaSource;

import app.catalog.CategoryItem;
import app.catalog.ClassifyResponse;

public class CdpDramaFragment extends DramaHomeFragment2 {
    public static CdpDramaFragment newInstance() {
        Bundle bundle = new Bundle();
        CdpDramaFragment fragment = new CdpDramaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_CDP;
    }

    @Override
    public void bindTabs(ClassifyResponse abTestRes, ClassifyResponse assetRes) {
        // Takes the first source with categories: the remote config, then the bundled asset, then
        // one fallback tab keyed "-1". It only appends, so it relies on setupTabs having cleared
        // tabs first.
        if (abTestRes != null && CollectionUtils.isNotEmpty(abTestRes.cdpClassifyList)) {
            tabs.addAll(abTestRes.cdpClassifyList);
        } else if (assetRes != null && CollectionUtils.isNotEmpty(assetRes.cdpClassifyList)) {
            tabs.addAll(assetRes.cdpClassifyList);
        } else {
            tabs.add(new CategoryItem("精选", "-1"));
        }
    }
}
