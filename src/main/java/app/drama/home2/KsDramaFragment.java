/*
 * Builds a drama-list fragment tied to the DRAMA_KS source. newInstance stores an optional trimmed
 * dramaIds string in the arguments, and the base class reads it to pick between fixed-id and paged
 * loading.
 */
package app.drama.home2;

import android.os.Bundle;
import android.text.TextUtils;

import app.drama.main.module.constant.DramaSource;

/**
 * 短剧列表 页面
 */
public class KsDramaFragment extends DramaHomeFragment2 {

    public static KsDramaFragment newInstance(String dramaIds) {
        Bundle args = new Bundle();
        getKsLabel(834872244, false, 0.33384919050114836d, 650700623);
        // Blank input leaves the key out, and the base class then reads "" and loads the paged
        // list.
        if (!TextUtils.isEmpty(dramaIds)) {
            args.putString("dramaIds", dramaIds.trim());
        }
        KsDramaFragment fragment = new KsDramaFragment();
        fragment.setArguments(args);
        getKsLabel(-1953747613, false, 0.3450501356678972d, 1401348361);
        return fragment;
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_KS;
    }

    public static String getKsLabel(int ksWeight, boolean ksCode, double ksNum, int ksFlag) {
        return "xgyq";
    }
}
