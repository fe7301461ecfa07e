// Shared by the ad-SDK stand-ins in stubs/ (no SDK class): the placeholder ad view, main-thread posting, the slot check and a slot-derived eCPM.
package standin.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class Placeholder {
    public static final int NO_SLOT = 40001;
    public static final String NO_SLOT_MSG = "no slot id";
    public static final int NOT_READY = 40002;
    public static final String NOT_READY_MSG = "ad not ready";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Placeholder() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static boolean noSlot(String slot) {
        return slot == null || slot.trim().isEmpty();
    }

    /** eCPM in cents: the last four digits of the slot id (0 when it has none). */
    public static int ecpm(String slot) {
        String digits = slot == null ? "" : slot.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits.substring(Math.max(0, digits.length() - 4)));
    }

    /** A solid grey view labelled "Ad"; a click on it runs onClick. */
    public static TextView view(Context context, Runnable onClick) {
        TextView v = new TextView(context);
        v.setText("Ad");
        v.setGravity(Gravity.CENTER);
        v.setTextColor(Color.DKGRAY);
        v.setBackgroundColor(Color.LTGRAY);
        v.setMinHeight((int) (90 * context.getResources().getDisplayMetrics().density));
        if (onClick != null) {
            v.setOnClickListener(x -> onClick.run());
        }
        return v;
    }

    /** Runs r once, after v is on screen (as an SDK reports a show: after the caller has set its listeners). */
    public static void whenShown(View v, Runnable r) {
        if (v.isAttachedToWindow()) {
            post(r);
            return;
        }
        v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                view.removeOnAttachStateChangeListener(this);
                post(r);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
    }

    /**
     * A splash placeholder: onShow once it is on screen, onClick on a click, onSkip on "Skip",
     * onTimeOver 5 s after the show; skip and time-over end it, whichever comes first.
     */
    public static View splash(Context context, Runnable onShow, Runnable onClick, Runnable onSkip, Runnable onTimeOver) {
        boolean[] ended = {false};
        FrameLayout root = new FrameLayout(context);
        root.addView(view(context, onClick), new FrameLayout.LayoutParams(-1, -1));
        TextView skip = new TextView(context);
        skip.setText("Skip");
        skip.setPadding(24, 12, 24, 12);
        skip.setOnClickListener(x -> {
            if (!ended[0]) {
                ended[0] = true;
                onSkip.run();
            }
        });
        root.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        whenShown(root, () -> {
            onShow.run();
            MAIN.postDelayed(() -> {
                if (!ended[0]) {
                    ended[0] = true;
                    onTimeOver.run();
                }
            }, 5000);
        });
        return root;
    }
}
