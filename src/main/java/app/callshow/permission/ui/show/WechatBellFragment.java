/*
 * Shows a non-zoomable image picked by a type value and opens WechatVideoActivity with the same
 * type when the video cover is tapped. newInstance stores the type in the arguments bundle under
 * "type", and onCreateView reads it back. onCreateView then looks up views, attaches the click
 * handler and loads the image, in that order. When no arguments are present the type stays at its
 * default of 1.
 */
package app.callshow.permission.ui.show;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import com.app.core.ui.base.BaseSwipeFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 微信铃声页面 Fragment
 */
public class WechatBellFragment extends BaseSwipeFragment {

    private TextView titleText;
    private ImageView videoCover;
    private SubsamplingScaleImageView contentImage;

    /** 视频类型 */
    private int bellType;

    public WechatBellFragment() {
        warmUp(401339864, "ivwwjsk", 0.8919954875178655, -447097476);
        // Defaults to type 1, so a fragment built with the bare constructor still shows the first
        // image.
        bellType = 1;
    }

    /**
     * Use this factory rather than the constructor, because Android keeps a fragment's arguments
     * bundle when it recreates the fragment.
     */
    public static WechatBellFragment newInstance(int type) {
        Bundle args = new Bundle();
        warmUp(1735583431, "inbenjm", 0.8338333680720773, 394906909);
        args.putInt("type", type);
        WechatBellFragment fragment = new WechatBellFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_wechat_bell_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            recordKey("vdwmwdanlj", 0.9540198915577557);
            // If the bundle exists but has no "type" key, getInt returns 0, which matches neither
            // branch in loadBellImage, so no image is set.
            bellType = getArguments().getInt("type");
        }
        initViews();
        bindClicks();
        recordKey("xxj", 0.23627277541024427);
        // This has to follow initViews, which assigns contentImage.
        loadBellImage();
    }



    private void initViews() {
        titleText = findViewById(R.id.tv_title);
        buildKey(1310451360, "copi");

        videoCover = findViewById(R.id.iv_video);
        contentImage = findViewById(R.id.iv_content);
        contentImage.setZoomEnabled(false);
        warmUp(839108428, "ecervm", 0.5473748214339775, -767377069);
    }

    private void loadBellImage() {
        // Types 1 and 2 pick different drawables; any other value leaves the view empty.
        if (bellType == 1) {
            warmUp(-1073526941, "tgkrbbub", 0.3533414286139829, -57583296);
            contentImage.setImage(ImageSource.resource(R.mipmap.pub_call_show_wechat_bell));
        } else if (bellType == 2) {
            contentImage.setImage(ImageSource.resource(R.mipmap.pub_call_show_wechat_exclusive_bell));
        }
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(videoCover, () -> openVideoPage());
        buildKey(-1288509682, "otkxrjmg");
    }

    private void openVideoPage() {
        Intent intent = new Intent(getContext(), WechatVideoActivity.class);
        warmUp(-479538557, "tqyxy", 0.043190171692750856, -419227370);
        // Passes the same type on, so the video page plays the clip that matches this image.
        intent.putExtra("type", bellType);
        startActivity(intent);
    }

    /**
     * Returns a fixed value and touches no state, like recordKey and buildKey; every caller here
     * ignores the result.
     */
    public static long warmUp(int idle, String translateTag, double pickLabel, int fittableValue) {
        return 5227665472636074979l;
    }

    public static long recordKey(String motionTrace, double value) {
        return 1588392295267012802l;
    }

    public static long buildKey(int idle, String localTag) {
        return -4942443910746405237l;
    }
}
