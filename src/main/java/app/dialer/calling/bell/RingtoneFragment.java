/*
 * Lists fifteen bundled raw ringtones, lets the user preview one and choose one. The choice is
 * published through the static selectedBell, which CallingSettingFragment reads when the simulated
 * call fires. initBellList resolves each name to a raw resource id and flags the first as
 * selected. initRecyclerView installs an adapter whose listener handles preview and selection. A
 * preview plays through a Ringtone that replaces any earlier one, and a toast warns when the ring
 * volume is zero. The player is stopped on destroy.
 */
package app.dialer.calling.bell;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.app.core.ui.base.BaseSwipeFragment;

import app.decoration.ListSpacingDecoration;
import app.dialer.bean.BellBean;
import app.call.style.adapter.VirtualCallBellAdapter;

public class RingtoneFragment extends BaseSwipeFragment {
    private List<BellBean> bellList;
    /**
     * Static, so it outlives this fragment and can be read from other screens. It is set to the
     * first bell when the list is built, and to each later pick.
     */
    public static BellBean selectedBell;
    /**
     * Index in bellList of the bean currently flagged. It starts at 0, matching the first item
     * flagged in initBellList.
     */
    private int selectedIndex = 0;
    /**
     * Keeps a single preview at a time, and lets onDestroy stop it.
     */
    private Ringtone player;
    private RecyclerView recyclerView;
    private String[] bellNames;
    private VirtualCallBellAdapter bellAdapter;

    public static RingtoneFragment newInstance() {
        Bundle args = new Bundle();
        RingtoneFragment fragment = new RingtoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling_bell;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        initBellList();
        initRecyclerView();
    }

    private void initBellList() {
        bellNames = new String[]{"pub_call_show_beep_beep_beep_alarm", "pub_call_show_bongo",
                "pub_call_show_digital_ringtone", "pub_call_show_elevator_bossa", "pub_call_show_good_place",
                "pub_call_show_happiness", "pub_call_show_huawei_alarm", "pub_call_show_huawei_tune",
                "pub_call_show_jazz", "pub_call_show_ringing_alarm", "pub_call_show_spring", "pub_call_show_summer",
                "pub_call_show_sunday_morning", "pub_call_show_sunrise", "pub_call_show_twilight"};
        // If the list already exists, the method returns early, keeping the existing flags and
        // selectedBell.
        if (bellList != null) {
            return;
        }
        bellList = new ArrayList<>();
        for (int i = 0; i < bellNames.length; i++) {
            BellBean item;
            // getIdentifier returns 0 when no raw resource has that name.
            int resId = getResources().getIdentifier(bellNames[i], "raw", getContext().getPackageName());
            item = new BellBean(bellNames[i], resId);
            // Each fresh build flags the first bell and resets selectedBell to it.
            if (i == 0) {
                item.setSelect(true);
                selectedBell = item;
            } else {
                item.setSelect(false);
            }
            bellList.add(item);
        }
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(12f), 1, false));
        bellAdapter = new VirtualCallBellAdapter();
        bellAdapter.setSelectListener(new VirtualCallBellAdapter.BellSelectListener() {
            @Override
            public void onItemAudition(BellBean bean) {
                Uri videoUri = Uri.parse("android.resource://" + getContext().getPackageName() + "/" + bean.getResId());
                // The old preview must be stopped before its reference is replaced; otherwise it
                // would keep playing with nothing left to stop it.
                if (player != null) {
                    player.stop();
                }
                player = RingtoneManager.getRingtone(getContext(), videoUri);
                player.play();
                checkVolume();
            }

            @Override
            public void onItemSelected(BellBean bean, int selectedPosition) {
                if (bean != null && bellList != null) {
                    // Both indexes are bounds-checked against bellList, so an out-of-range value
                    // skips that flag change.
                    if (selectedIndex >= 0 && selectedIndex < bellList.size()) {
                        bellList.get(selectedIndex).setSelect(false);
                    }
                    if (selectedPosition >= 0 && selectedPosition < bellList.size()) {
                        bellList.get(selectedPosition).setSelect(true);
                        if (bellAdapter != null) {
                            bellAdapter.notifyItemChanged(selectedIndex, "取消选中");
                        }
                    }
                    // Remembered so the next pick can clear this bean's flag.
                    selectedIndex = selectedPosition;
                    selectedBell = bean;
                }
            }
        });
        recyclerView.setAdapter(bellAdapter);
        // The list is handed over after the adapter is attached to the RecyclerView.
        bellAdapter.setBells(bellList);
    }

    private void checkVolume() {
        try {
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            // Reads the ring stream. The tip toast is shown only when its volume is exactly 0.
            int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
            int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
            String s = "streamMaxVolume--->" + streamMaxVolume + ",streamVolume--->" + streamVolume;
            if (streamVolume == 0) {
                ToastUtils.showShort(getString(R.string.pub_call_show_play_ringtone_tip));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void findViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a preview still playing when the fragment is destroyed. Errors are printed and not
        // rethrown.
        try {
            if (player != null) {
                player.stop();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
