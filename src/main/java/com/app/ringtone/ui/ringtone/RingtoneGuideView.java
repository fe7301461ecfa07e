/*
 * Shows a one-time guide overlay over an activity's content. The overlay dims the screen except a
 * rounded hole around one target view. show() measures the target after layout, skips if the guide
 * was already seen or is already attached, and adds the overlay to the content frame. A touch that
 * goes down and up inside the hole forwards a shell "input tap" at the hole's center. Any finger
 * lift, or the skip button, writes the seen flag to MMKV and removes the overlay.
 */
package com.app.ringtone.ui.ringtone;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import media.ringtone.common.AppResources;

import app.util5.ScreenUtils2;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RingtoneGuideView extends FrameLayout {

    /**
     * Reused by dispatchDraw both to open the offscreen layer and to punch the hole; its xfermode
     * is reset after each use.
     */
    private final Paint paint;
    /**
     * Null until setRect runs. While it is null, nothing is dimmed and touches never count as
     * inside the hole.
     */
    private RectF highlightRect;

    /**
     * True only after an ACTION_DOWN landed inside the hole, so a drag that starts outside and
     * ends inside does not forward a tap.
     */
    private boolean pressed;

    /**
     * Center of the padded highlight rect, used as the coordinates for the forwarded tap. Both
     * stay 0 until setRect runs.
     */
    private float centerX, centerY;

    public RingtoneGuideView(@NonNull Context context) {
        this(context, null);
    }

    public RingtoneGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingtoneGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pressed = false;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(getContext()).inflate(AppResources.layout.pub_ringtone_4_view_ringtone_list_guide, this);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.tv_skip), () -> skip());

        View rlContent = findViewById(AppResources.id.rl_content);

        // Consumes every touch, since onTouch returns true below. Views under the overlay receive
        // nothing directly, and the ACTION_UP is always delivered here.
        rlContent.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (highlightRect != null && event.getX() >= highlightRect.left
                                && event.getX() <= highlightRect.right && event.getY()
                                >= highlightRect.top
                                && event.getY() <= highlightRect.bottom) {
                            pressed = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (highlightRect != null && pressed
                                && event.getX() >= highlightRect.left
                                && event.getX() <= highlightRect.right && event.getY()
                                >= highlightRect.top
                                && event.getY() <= highlightRect.bottom) {
                            QfqFunctionUtil.throttle("guideContent", () -> {
                                startTapThread();
                            }, 800);
                        }
                        // Runs on every ACTION_UP, whether or not the lift was inside the hole.
                        // Any lift dismisses the guide for good.
                        markShownAndRemove();
                        pressed = false;
                        break;
                    default:
                        break;
                }
                return true;
            }

            private void startTapThread() {
                // Skips forwarding when setRect never ran, because centerX is still 0.
                if (centerX > 0) {
                    // Starts the shell process on a worker thread so the UI thread never waits for
                    // it. The process is started but not waited on.
                    Thread thread = new Thread(() -> {
                        runInputTap();
                    });
                    thread.start();
                }
            }

            // Sends a tap at the center of the highlighted area to the view underneath
            private void runInputTap() {
                try {
                    String[] cmd = new String[]{"input", "tap", String.valueOf(centerX),
                            String.valueOf(centerY)};
                    ProcessBuilder processBuilder = new ProcessBuilder(cmd);
                    processBuilder.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null) {
            // Pushes the content down by the status bar height, or by 20dp when that comes back 0.
            // This happens only when the view was built with an Activity context.
            int statusHeight = ScreenUtils2.getHookedStatusBarHeight(activity);
            if (statusHeight == 0) {
                statusHeight = QfqDensityUtil.dip2px(activity, 20);
            }
            rlContent.setPadding(0, statusHeight, 0, 0);
        }
    }

    private void skip() {
        markShownAndRemove();
    }

    public static void show(Activity activity, View view) {
        // Does nothing for a finishing or destroyed activity, or without a target view.
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || view == null) {
            return;
        }
        // Shown at most once per install, until the MMKV key is cleared. markShownAndRemove() sets
        // the flag.
        if (MMKV.defaultMMKV().decodeBool("is_ring_list_guide_show")) {
            return;
        }
        // Deferred with post() so the target has been laid out before its on-screen rect is read.
        view.post(() -> {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            // A zero-width visible rect means the target is not on screen yet. The guide is not
            // shown, and the flag stays unset, so a later show() call can try again.
            if (rect.width() == 0) {
                return;
            }
            RingtoneGuideView guideView = new RingtoneGuideView(view.getContext());
            guideView.setRect(rect);
            guideView.setTag("wwlwy6");
            ViewGroup viewGroup = activity.findViewById(android.R.id.content);
            View tagView = viewGroup.findViewWithTag("wwlwy6");
            // The tag marks an attached guide. If one is already in the content frame, the new
            // instance is dropped so guides never stack.
            if (tagView instanceof RingtoneGuideView) {
                return;
            }
            viewGroup.addView(guideView);
        });
    }

    private void markShownAndRemove() {
        try {
            Context context = getContext();
            // The flag is written before removal, so the guide stays dismissed even if removing
            // the view fails.
            MMKV.defaultMMKV().encode("is_ring_list_guide_show", true);

            // Removal happens only when this view's context is an Activity. Otherwise only the
            // flag is written.
            if (context instanceof Activity) {
                ((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).removeView(
                        this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (highlightRect != null) {
            // Dim the whole view and cut the highlighted area out of the dim layer
            int checkPoint = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint,
                    Canvas.ALL_SAVE_FLAG);

            // Semi-transparent black: alpha 0x99 is 153 of 255, about 60% opacity.
            canvas.drawColor(Color.parseColor("#99000000"));

            // Drawing the rounded rect in CLEAR mode makes the hole fully transparent inside the
            // layer.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            int radius = QfqDensityUtil.dip2px(getContext(), 15);
            canvas.drawRoundRect(highlightRect, radius, radius, paint);

            paint.setXfermode(null);

            canvas.restoreToCount(checkPoint);
        }

        // Children such as the skip button are drawn after the dim layer, so they appear on top of
        // it.
        super.dispatchDraw(canvas);
    }

    public void setRect(Rect rect) {
        // Pads the caller's Rect in place by 5 pixels on every side, not by dp, so the caller's
        // object is changed too.
        rect.left -= 5;
        rect.right += 5;
        rect.top -= 5;
        rect.bottom += 5;
        RectF rectF = new RectF(rect);
        this.highlightRect = rectF;
        // Example: a Rect (100, 200, 300, 260) becomes (95, 195, 305, 265), giving centerX 200 and
        // centerY 230.
        centerX = rectF.left + (rectF.right - rectF.left) / 2;
        centerY = rectF.top + (rectF.bottom - rectF.top) / 2;
    }
}
