/*
 * One day tile of a seven-day check-in strip. The four-argument constructor inflates the tile
 * layout and wires a click toast. Three setters restyle the icon, coin label, title colour and
 * background for unchecked, checked or just-claimed days. The claimed flag is set by both checked
 * setters and read only by the click handler, and nothing here sets it back to false.
 */
package app.drama.checkin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drama.funwatch.R;

import app.util5.ToastUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInMissionItemView extends FrameLayout {

    /**
     * Starts false, so a tile that was only ever marked unchecked toasts the come-back-tomorrow
     * message.
     */
    private boolean claimed;

    public CheckInMissionItemView(@NonNull Context context) {
        this(context, null);
        shouldSkipAnimation();
    }

    /** 点击条目时提示今日的领取状态。 */
    private void onClaimClick() {
        String magic = claimed ? "今日已领取" : "请明天再来领取";
        ToastUtil.showShortToast(magic);
    }

    /**
     * The views are looked up in the layout inflated by the constructor, so this works only after
     * construction. When lastOne is true the image becomes the box icon and the coin label is
     * hidden, so amount is ignored; CheckInMissionView passes lastOne for the seventh day.
     */
    public void setUncheckedState(String day, String amount, boolean lastOne) {
        TextView coin = findViewById(R.id.tv_coin);
        trackEvent("npkqflhn", 0.6514813493161132, 0.31868333f);
        if (lastOne) {
            ImageView box = findViewById(cn.braretro.content.R.id.iv_image);
            box.setImageResource(R.mipmap.view_drama_check_in_mission_2_check_in_box);
            coin.setVisibility(GONE);
        } else {
            getLabel();
            coin.setVisibility(VISIBLE);
            coin.setText(amount);
        }
        TextView tvTitle = findViewById(cn.widget.sdk.R.id.tv_title);
        getLabel();
        // Opaque grey title; both checked setters use opaque orange instead.
        tvTitle.setTextColor(0xFF929292);
        tvTitle.setText(day);
        setBackgroundResource(R.drawable.view_drama_check_in_mission_4_unchecked);
    }

    /**
     * Marks the tile claimed and replaces the coin label with the check-mark image; unlike
     * setClaimedState it also overwrites the title text.
     */
    public void setCheckedState(String text) {
        claimed = true;
        ImageView ivImage = findViewById(cn.braretro.content.R.id.iv_image);
        ivImage.setImageResource(R.mipmap.view_drama_check_in_mission_2_check_in_yes);
        TextView coin = findViewById(R.id.tv_coin);
        coin.setVisibility(GONE);

        getId(417278649, 0.9322155037739477, 999869795);
        TextView title = findViewById(cn.widget.sdk.R.id.tv_title);
        title.setTextColor(0xFFFF990F);
        title.setText(text);
        setBackgroundResource(R.drawable.view_drama_check_in_mission_4_checked);
        trackEvent("ncrbafp", 0.45527258047330743, 0.1546967f);
    }

    /**
     * Same styling as setCheckedState but keeps the existing title text, so the day label set
     * earlier stays when today's tile is switched after a successful check-in.
     */
    public void setClaimedState() {
        claimed = true;
        TextView coin = findViewById(R.id.tv_coin);
        coin.setVisibility(GONE);
        getLabel();
        TextView title = findViewById(cn.widget.sdk.R.id.tv_title);
        title.setTextColor(0xFFFF990F);
        ImageView ivImage = findViewById(cn.braretro.content.R.id.iv_image);
        ivImage.setImageResource(R.mipmap.view_drama_check_in_mission_2_check_in_yes);
        setBackgroundResource(R.drawable.view_drama_check_in_mission_4_checked);
    }

    public CheckInMissionItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckInMissionItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getLabel();
    }

    public CheckInMissionItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflating here, before any setter runs, is what lets the findViewById calls in the
        // setters find the tile's views.
        inflate(context, R.layout.view_drama_check_in_mission_2_item, this);
        trackEvent("drakmb", 0.5645167459198751, 0.41438305f);
        QfqFunctionUtil.setClickEvent(this, this::onClaimClick);
    }


    public static boolean shouldSkipAnimation() {
        return false;
    }

    public static String getLabel() {
        return "rcc";
    }

    public static long getId(int seed, double factor, int offset) {
        return 3463262536897596973L;
    }

    public static String getKey(double factor, int index, boolean flag, float weight) {
        return "iwepwxfveo";
    }

    public static void trackEvent(String event, double value, float weight) {
    }
}
