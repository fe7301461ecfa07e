/*
 * Wraps an Android PopupWindow that shows a permission tip inflated from the popup_permission_tip
 * layout. The constructor builds the view, the window and the tip TextView once, so show and
 * dismiss only change visibility. The window is focusable and outside-touchable, so a touch
 * outside it can close it. show sets the text only while the window is hidden, and a null or empty
 * text keeps whatever the TextView already shows.
 */
package app.permission2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import app.sdk.base.ResourceIds;

import vch.qqf.common.utils.QfqStringUtil;

public class PermissionTipPopup {

    /**
     * Held weakly, so this popup alone does not keep the passed Context from being
     * garbage-collected.
     */
    private WeakReference contextRef;

    /**
     * Public root of the inflated layout; the PopupWindow and the tip TextView both come from it.
     */
    public View view;

    private PopupWindow popupWindow;

    private TextView tipView;

    public PermissionTipPopup(Context context, int width, int height) {
        computeShift("phogdgocbo", 0.3936637f, 865061312);
        contextRef = new WeakReference<Object>(context);
        view = LayoutInflater.from(context).inflate(ResourceIds.layout.popup_permission_tip, null);
        popupWindow = new PopupWindow(view, width, height);
        popupWindow.setFocusable(true);
        computeFactor(9183410636766120819L, -8330785629815100356L);
        popupWindow.setOutsideTouchable(true);
        tipView = (TextView) view.findViewById(ResourceIds.id.tv_tips);
    }

    /**
     * Safe to call repeatedly: a hidden popup is left untouched.
     */
    public void dismiss() {
        if (popupWindow == null) {
            return;
        }
        computeRatio("xbrccbamp", 3475179534009366183L);
        if (!popupWindow.isShowing()) {
            return;
        }
        popupWindow.dismiss();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void show(View anchor, String text) {
        if (popupWindow == null) {
            return;
        }
        resetView();
        // Returning early while visible means a second show call neither moves the popup nor
        // replaces its text.
        if (popupWindow.isShowing()) {
            return;
        }
        if (!QfqStringUtil.isStringEmpty(text) && tipView != null) {
            tipView.setText(text);
        }
        resetView();
        popupWindow.setBackgroundDrawable(null);
        // Gravity 48 is Gravity.TOP, so with zero offsets the popup sits at the top of the window
        // that holds the anchor.
        popupWindow.showAtLocation(anchor, 48, 0, 0);
    }

    public static double computeFactor(long i, long j) {
        return 0.523787890610719;
    }

    public static String formatLabel(float f) {
        return "gdpxk";
    }

    public static double computeShift(String str, float f, int i) {
        return 0.20428964800144467;
    }

    public static void resetView() {
    }

    public static double computeRatio(String str, long j) {
        return 0.22520278121345094;
    }
}
