/*
 * Shows an incoming-call overlay window that plays a looping, muted video above other apps, with
 * the caller's photo, name and number and buttons to answer or hang up. playVideo chooses the
 * video, fills in the contact through loadContact, adds the inflated layout to the WindowManager,
 * makes the answer button bounce and prepares the player. The answer and hang-up buttons, and a
 * missing video path, call dismiss first and then the listener. dismiss removes the window and
 * resets the views. The inflated layout, not this FrameLayout, is what goes into the window.
 */
package callshow.floating;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.dialer.data.PhoneRecordRepository;
import app.dialer.data.UnknownPhoneCache;
import contacts.ConfigFetchListenerAdapter;
import app.media3.RoundedCornersTransform;

import app.data.ContactInfo;
import app.data.UserRingModel;

import imagerequest.ImageOptions;

import callback.ContactCallback;

import imageloader.ImageRequestManager;

public class FloatingCallView extends FrameLayout {

    /**
     * onAnswer and onHangUp come from the two buttons. onVideoFailed comes from playVideo, either
     * when no video path exists or when the window cannot be added.
     */
    public interface CallViewListener {
        void onAnswer();

        void onHangUp();

        void onVideoFailed();
    }

    // 浮动窗的view
    private View floatingView;
    // 名字
    private TextView nameView;
    // 号码
    private TextView numberView;
    // 头像
    private ImageView headIconView;
    // 应答
    private ImageView answerButton;
    private ImageView hangupButton;
    /**
     * May stay null; every call through it is null-checked, so events are then dropped.
     */
    private CallViewListener listener;

    private WindowManager windowManager;

    private Context context;

    private VideoPlayerView videoView;


    public FloatingCallView(Context context) {
        super(context);
        this.context = context;

        // 获取悬浮窗布局
        floatingView = LayoutInflater.from(context).inflate(R.layout.pub_call_show_tmp_floating_view, null);

        answerButton = floatingView.findViewById(R.id.get_call);
        hangupButton = floatingView.findViewById(R.id.end_call);
        nameView = floatingView.findViewById(R.id.name_tv);
        numberView = floatingView.findViewById(R.id.number_tv);
        headIconView = floatingView.findViewById(R.id.head_icon);

        // 设置悬浮窗按钮点击事件
        answerButton.setOnClickListener(this::onAnswerClick);
        hangupButton.setOnClickListener(this::onHangUpClick);

        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        videoView = (VideoPlayerView) floatingView.findViewById(R.id.video_view);
    }

    private void setPerson(String phoneNumber) {
        loadContact(context, phoneNumber);

    }

    /**
     * 应答
     */
    private void onAnswerClick(View view) {
        // Dismissing first removes the overlay and releases the video before the listener reacts
        // to the call.
        dismiss();
        if (listener != null) {
            listener.onAnswer();
        }
    }

    /**
     * 挂机
     */
    private void onHangUpClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onHangUp();
        }
    }

    public void setListener(CallViewListener listener) {
        this.listener = listener;
    }

    public void loadContact(Context context, String phoneNumber) {
        // The result and failure callbacks both update the same three views, so whichever of them
        // runs decides what is shown.
        ConfigFetchListenerAdapter.findContactByPhone(context, phoneNumber, new ContactCallback<ContactInfo>() {
            @Override
            public void onResult(ContactInfo contactInfo) {

                // A null contact is treated like fail(): default icon, empty name and the raw
                // dialled number.
                if (contactInfo == null) {
                    headIconView.setImageResource(R.drawable.pub_call_show_head_phone);
                    nameView.setText("");
                    numberView.setText(phoneNumber);
                } else {
                    // The photo is looked up by contact id and photo id; null or zero-length bytes
                    // fall back to the default icon.
                    byte[] contactPhoto = ConfigFetchListenerAdapter.getContactPhoto(context, contactInfo.getContactId(), contactInfo.getPhotoId());
                    if (contactPhoto == null || contactPhoto.length == 0) {
                        headIconView.setImageResource(R.drawable.pub_call_show_head_phone);
                    } else {
                        // The decoded bitmap is shown through the image loader with a
                        // RoundedCornersTransform of 43 rather than set directly on the ImageView.
                        Bitmap bmp = BitmapFactory.decodeByteArray(contactPhoto, 0, contactPhoto.length);

                        ImageRequestManager.with(FloatingCallView.this.context)
                                .load(bmp)
                                .apply(new ImageOptions().transform(new RoundedCornersTransform(43)))
                                .into(headIconView);
                    }

                    nameView.setText(contactInfo.getName());
                    numberView.setText(contactInfo.getPhone());
                }
            }

            @Override
            public void fail() {
                headIconView.setImageResource(R.drawable.pub_call_show_head_phone);
                nameView.setText("");
                numberView.setText(phoneNumber);
            }
        });
    }

    public void playVideo(String phoneNumber) {
        List<UserRingModel> list = PhoneRecordRepository.loadByPhoneNumber(context, phoneNumber);

        // With no stored record for the number, the cached unknown-caller record is used. If its
        // local path is empty, the overlay is dismissed, onVideoFailed fires and no window is
        // added.
        if (list == null || list.size() == 0) { //是否需要获取陌生人视频
            UserRingModel unknownPhone = UnknownPhoneCache.getInstance().loadUnknownPhone();
            String videoLocalPath = unknownPhone.getVideoLocalPath();
            if (StringUtils.isEmpty(videoLocalPath)) {
                dismiss();
                if (listener != null) {
                    listener.onVideoFailed();
                }
                return;
            }
            videoView.setVideoPath(videoLocalPath);
        } else {
            // When several records match, only the first one's video is played.
            UserRingModel model = list.get(0);
            videoView.setVideoPath(model.getVideoLocalPath());
        }

        // Muting and looping are set after the path is given and before prepare is called at the
        // end.
        if (videoView != null && videoView.getMediaPlayer() != null) {
            //设置视频无声音
            videoView.getMediaPlayer().setVolume(0, 0);
            //设置视频循环播放
            videoView.setLooping(true);
        }

        setPerson(phoneNumber);


        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        // TYPE_PHONE is used on releases before Android 8.0, and TYPE_APPLICATION_OVERLAY from 8.0
        // on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // Not focusable, so key input stays with the window behind. Not touch-modal, so touches
        // outside this window pass to other windows. Laid out in screen with no limits so it can
        // cover the whole display, and shown over the lock screen.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;

        // -1 equals MATCH_PARENT, so the overlay fills the screen in both directions.
        params.width = -1;
        params.height = -1;
        // addView can throw, for example without overlay permission; the listener then gets
        // onVideoFailed, and the animation and prepare below are skipped.
        try {
            windowManager.addView(floatingView, params);
        } catch (Exception e) {
            if (listener != null) {
                listener.onVideoFailed();
            }
            return;
        }

        // 设置动画
        TranslateAnimation answerAnimation = new TranslateAnimation(0, 0, 0, -80);
        answerAnimation.setDuration(300);
        answerAnimation.setFillAfter(true);
        answerAnimation.setRepeatMode(Animation.REVERSE);
        answerAnimation.setInterpolator(new OvershootInterpolator());
        answerAnimation.setRepeatCount(Animation.INFINITE);

        // 配置动画
        answerButton.startAnimation(answerAnimation);
        if (videoView != null) {
            // Prepare runs only after addView has succeeded, so no video is started for a window
            // that failed to show.
            videoView.prepare();
        }
    }


    /**
     * removeView has its own try block, so if it throws (for example when the view was never
     * added), the error is swallowed and the remaining reset steps still run.
     */
    public void dismiss() {

        try {
            windowManager.removeView(floatingView);
        } catch (Exception e) {
        }
        // A throw from any step stops the remaining steps in this block, and the error is
        // swallowed. For example, if release throws, the texts, icon and animation are not reset.
        try {
            videoView.release();
            // 重置界面
            nameView.setText("");
            numberView.setText("");
            headIconView.setImageDrawable(null);
            videoView.pause();
            answerButton.clearAnimation();
        } catch (Exception e) {
        }

    }


}
