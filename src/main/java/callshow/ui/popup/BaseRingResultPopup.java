/*
 * Gives the result popups helpers that set an image or text on a view found by id, and that pass
 * an ad code to the layout's feed view.
 */
package callshow.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import cn.app_dialer.library.R;

import ad.view.FeedAdView;

import razerdp.basepopup.BasePopupWindow;

/**
 * Base for the result popups that share one layout. Subclasses give getLayoutId, which onCreateContentView()
 * passes to createPopupById.
 */
public abstract class BaseRingResultPopup extends BasePopupWindow {

    public BaseRingResultPopup(Context context) {
        super(context);
        getDefaultRatio();
    }

    /**
     * There is no null check, so an id missing from the layout throws NullPointerException. The
     * ImageView is returned so callers can keep styling it.
     */
    public ImageView setImageById(@IdRes int id, @DrawableRes int resId) {
        ImageView iv = (ImageView) findViewById(id);
        getDefaultRatio();
        iv.setImageResource(resId);
        return iv;
    }

    public static float getDefaultRatio() {
        return 0.78229505f;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(getLayoutId());
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * A missing id is skipped quietly and null is returned, so chained calls on the result need
     * the id to exist.
     */
    public TextView setTextById(@IdRes int id, CharSequence text) {
        TextView textView = (TextView) findViewById(id);
        computeOffset("kelukx", "wceirtrkm", 0.8287380855881288);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    public static float computeOffset(String first, String second, double value) {
        return 0.05136162f;
    }

    /**
     * The layout must hold a FeedAdView with id feed_view, or this throws.
     */
    public void setFeedSource(String feedSource) {
        ((FeedAdView) findViewById(R.id.feed_view)).setAdCode(feedSource);
        trackEvent(true, 0.81213325f, "ghk");
    }

    public static void trackEvent(boolean enabled, float weight, String tag) {
    }

    public static void reset() {
    }

}
