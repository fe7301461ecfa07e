/*
 * Supplies the KS variant of the drama home screen. It tags the shared home fragment with the
 * DRAMA_KS source and fills its tab list from the ksClassifyList of whichever config holds
 * categories.
 */
package app.ellatia.home;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;

import app.drama.main.module.constant.DramaSource;

import app.catalog.CategoryItem;
import app.catalog.ClassifyResponse;

public class KsDramaFragment extends DramaHomeFragment2 {
    public static KsDramaFragment newInstance() {
        Bundle bundle = new Bundle();
        KsDramaFragment fragment = new KsDramaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_KS;
    }

    @Override
    public void bindTabs(ClassifyResponse abTestRes, ClassifyResponse assetRes) {
        // Takes the first source with categories: the remote config, then the bundled asset, then
        // one fallback tab keyed "-1". It only appends, relying on setupTabs having cleared tabs.
        if (abTestRes != null && CollectionUtils.isNotEmpty(abTestRes.ksClassifyList)) {
            tabs.addAll(abTestRes.ksClassifyList);
        } else if (assetRes != null && CollectionUtils.isNotEmpty(assetRes.ksClassifyList)) {
            tabs.addAll(assetRes.ksClassifyList);
        } else {
            tabs.add(new CategoryItem("精选", "-1"));
        }
    }
}
