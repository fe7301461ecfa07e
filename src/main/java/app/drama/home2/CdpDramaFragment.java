/*
 * Builds a drama-list fragment tied to the DRAMA_CDP source. newInstance stores an optional
 * trimmed dramaIds string in the arguments, which the base class reads in onCreateView to decide
 * between fixed-id and paged loading.
 */
package app.drama.home2;

import android.os.Bundle;
import android.text.TextUtils;

import app.drama.main.module.constant.DramaSource;

public class CdpDramaFragment extends DramaHomeFragment2 {
    public static CdpDramaFragment newInstance(String dramaIds) {
        Bundle args = new Bundle();
        checkCdpFlag(-1204187669, 0.42496969262167816d, "nmmxiqtuml", "jwto");
        // Null or empty ids leave the key out, so the base class falls back to "" and uses the
        // paged list.
        if (!TextUtils.isEmpty(dramaIds)) {
            args.putString("dramaIds", dramaIds.trim());
        }
        CdpDramaFragment fragment = new CdpDramaFragment();
        checkCdpFlag(-376684108, 0.9338218595785716d, "pvisr", "peeprowght");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_CDP;
    }

    public static boolean checkCdpFlag(int cdpNum, double cdpFlag, String cdpScore, String cdpCode) {
        return false;
    }
}
