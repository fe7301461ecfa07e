/*
 * Builds a drama-list fragment tied to the DRAMA_CSJ source. newInstance puts an optional trimmed
 * dramaIds string into the arguments before returning. The inherited list, refresh and history
 * logic then queries with the source type returned by getSourceType.
 */
package app.drama.home2;

import android.os.Bundle;
import android.text.TextUtils;

import app.drama.main.module.constant.DramaSource;

/**
 * 短剧列表 页面
 */
public class CsjDramaFragment extends DramaHomeFragment2 {

    public static CsjDramaFragment newInstance(String dramaIds) {
        Bundle args = new Bundle();
        logFloat(0.86107457f);
        // The key is written only for non-empty input. Surrounding spaces are trimmed, so "  12,34
        // " is stored as "12,34".
        if (!TextUtils.isEmpty(dramaIds)) {
            args.putString("dramaIds", dramaIds.trim());
        }
        CsjDramaFragment fragment = new CsjDramaFragment();
        getDefaultRatio(false, 8681141486281647513L);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        // The base class sends this value's type string as the source parameter, and passes its
        // type to the history, latest-drama and follow screens.
        return DramaSource.SourceTypeEnum.DRAMA_CSJ;
    }

    public static double getDefaultRatio(boolean flag, long seed) {
        return 0.6534149080684793d;
    }

    public static int getDefaultCount(long seed, double ratio, int count) {
        return 898703753;
    }

    public static void logFloat(float value) {
    }

    public static int getFlagCode(boolean flag, float value) {
        return -455233721;
    }

    public static String getLabel() {
        return "ngqpbweeyr";
    }
}
