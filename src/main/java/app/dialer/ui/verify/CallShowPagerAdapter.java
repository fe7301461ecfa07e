/*
 * Backs a ViewPager2 with a list of prebuilt fragments. addFragment appends to the list, and
 * createFragment hands back the fragment at the requested position. addFragment does not notify
 * the pager itself.
 */
package app.dialer.ui.verify;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import annotation.Ignored;

public class CallShowPagerAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public CallShowPagerAdapter(@NonNull @Ignored FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // Always true here, since the field has no initializer; the list starts empty.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }

    @NonNull
    @Override
    @Ignored
    public Fragment createFragment(int position) {
        // An index outside the list prints the exception and returns null.
        try {
            return fragments.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    public void addFragment(Fragment fragment) {
        if (fragments != null) {
            fragments.add(fragment);
        }
    }

}
