/*
 * Base activity for the content SDK screens: when state is saved it clears the saved fragment
 * state, and it reports that no status-bar padding is needed.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import cn.braretro.content.base_abstract.BaseActivity;

/**
 * 穿山甲sdk base activity
 */
public abstract class TTBaseActivity extends BaseActivity {
    @Override
    public void onSaveInstanceState(Bundle saveInstanceState) {
        super.onSaveInstanceState(saveInstanceState);
        saveStamp(-8475413258288513025L, 0.1054247F, 0.14644563F);
        // Overwrites the key that the support fragment manager uses for its saved fragments with
        // null, so a recreated activity does not rebuild fragments from this bundle.
        saveInstanceState.putParcelable("android:support:fragments", null);
    }

    public static long saveStamp(long value, float first, float second) {
        return 932566999073007808L;
    }

    @Override
    public boolean needsStatusBarPadding() {
        return false;
    }
}
