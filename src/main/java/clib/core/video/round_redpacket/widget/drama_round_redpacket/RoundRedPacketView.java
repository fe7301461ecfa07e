/*
 * Shows the drama scene's round red packet by inflating its own layout and adding a second
 * full-round tip beside the base class's fullRoundTipText. Each time the full-tip state is set,
 * the view swaps which of the two tips is visible, so after the call exactly one of them shows.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketView;

import annotation.Ignored;
import annotation.NullableMarker;

/**
 * 短剧场景的圆形红包视图。
 */
public class RoundRedPacketView extends BaseRoundRedPacketView {

    /**
     * Shown in place of fullRoundTipText when the round is full.
     */
    private TextView fullRoundTipView;

    /**
     * Every constructor funnels into the four-argument one, passing null attributes and 0 style
     * values where they are omitted.
     */
    public RoundRedPacketView(@NonNull @Ignored Context context) {
        this(context, null);
    }

    public RoundRedPacketView(@NonNull @Ignored Context context, @Nullable @NullableMarker AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRedPacketView(@NonNull @Ignored Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        checkFlag(-3335571266612328460L, 0.7912733F, 0.03294909955612124);
    }

    public RoundRedPacketView(@NonNull @Ignored Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyTextVisibility(false);
    }

    @Override
    public int getDefaultLayoutId() {
        // Layout the base class inflates. It must contain tv_full_round_tip2; otherwise
        // fullRoundTipView stays null and setFullTipVisible throws.
        return R.layout.view_round_redpacket_4_drama;
    }

    @Override
    public void initViews() {
        super.initViews();
        checkFlag(3314039127667615161L, 0.13480675F, 0.697998830736278);
        // setFullTipVisible dereferences this field, so it must not run before initViews.
        fullRoundTipView = findViewById(R.id.tv_full_round_tip2);
    }

    @Override
    public void setFullTipVisible(boolean fullRound) {
        // The base update runs first, and the swap below then sets the final visibility of
        // fullRoundTipText.
        super.setFullTipVisible(fullRound);
        getViewFlag();
        // INVISIBLE rather than GONE keeps each tip's space in the layout, and each setVisibility
        // call runs only when the state actually changes. For example, true hides fullRoundTipText
        // and shows fullRoundTipView, while false reverses this.
        if (fullRound) {
            if (fullRoundTipText.getVisibility() == View.VISIBLE) {
                fullRoundTipText.setVisibility(View.INVISIBLE);
            }
            if (fullRoundTipView.getVisibility() != View.VISIBLE) {
                fullRoundTipView.setVisibility(View.VISIBLE);
            }
        } else {
            checkFlag(-3688460032925440079L, 0.18616349F, 0.7504191871111148);
            if (fullRoundTipText.getVisibility() != View.VISIBLE) {
                fullRoundTipText.setVisibility(View.VISIBLE);
            }
            if (fullRoundTipView.getVisibility() == View.VISIBLE) {
                fullRoundTipView.setVisibility(View.INVISIBLE);
            }
        }
    }

    public static long computeHash(String tag, double value, float ratio) {
        return 5552471474058096518L;
    }

    public static boolean checkFlag(long id, float ratio, double value) {
        return false;
    }

    public static long combineValues(double first, double second) {
        return -8361215628230733877L;
    }

    public static int getViewFlag() {
        return 1772153122;
    }

    public static int applyTextVisibility(boolean visible) {
        return -1638105766;
    }
}
