// Stands in for BasePopup 3.x (razerdp.basepopup.BasePopupWindow): the content view centred over a dimmed full-screen
// android.widget.PopupWindow; a tap beside the content or back closes it.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Activity context;
    private final FrameLayout root;
    private final View contentView;
    private final PopupWindow window;
    private boolean outSideDismiss = true;
    private boolean closing;

    public BasePopupWindow(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        this.context = (Activity) context;
        root = new FrameLayout(context);
        root.setBackgroundColor(0x99000000);
        root.setOnClickListener(v -> {
            if (outSideDismiss) dismiss();
        });
        contentView = onCreateContentView();
        if (contentView != null) {
            FrameLayout.LayoutParams lp = contentView.getLayoutParams() instanceof FrameLayout.LayoutParams
                    ? (FrameLayout.LayoutParams) contentView.getLayoutParams()
                    : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (lp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) lp.gravity = Gravity.CENTER;
            // taps on the content itself do not reach the background
            contentView.setClickable(true);
            root.addView(contentView, lp);
        }
        window = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true) {
            @Override
            public void dismiss() {
                // the window closes itself only on back; that goes through onBackPressed()
                if (closing) super.dismiss();
                else onBackPressed();
            }
        };
    }

    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, root, false);
    }

    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public Activity getContext() {
        return context;
    }

    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
        return this;
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void showPopupWindow() {
        showPopupWindow(null);
    }

    public void showPopupWindow(View anchor) {
        if (context == null || context.isFinishing() || isShowing()) return;
        View decor = context.getWindow().getDecorView();
        if (decor.getWindowToken() == null) {
            // not attached yet: show once the window is there
            decor.post(() -> showPopupWindow(anchor));
        } else if (anchor != null) {
            window.showAsDropDown(anchor);
        } else {
            window.showAtLocation(decor, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    public boolean onBackPressed() {
        dismiss();
        return true;
    }

    public void dismiss() {
        dismiss(true);
    }

    public void dismiss(boolean animateDismiss) {
        closing = true;
        try {
            window.dismiss();
        } finally {
            closing = false;
        }
    }
}
