/*
 * Shows a loading indicator as an item view through AdEventListener's view-factory interface.
 * getView reuses the passed convertView when it is already a GlobalLoadingStatusView, otherwise
 * builds a new one from the holder's context, then calls updateState so that state 2 hides the
 * view and any other state shows it. The view is a vertical LinearLayout wrapping a full-size
 * RelativeLayout, which centers a dark rounded panel holding a spinner and a white label.
 */
package jalraro.jsanwbw0.hcxgbr9.jdd9.web;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.DisplayUtil;

import app.crypto.CryptoFacade;

import app.listeners.AdEventListener;

/**
 * Holds no fields, so one instance can serve any number of getView calls.
 */
public class LoadingViewFactory implements AdEventListener.ItemViewFactory {

    @Override
    public View getView(AdEventListener.ItemHolder holder, View convertView, int state) {
        emptyText(true, "", "", -7133290337883456518L);

        // A null convertView, or a recycled view of another type, fails the instanceof test and
        // leads to a fresh view, so the layout is only rebuilt when there is nothing reusable.
        GlobalLoadingStatusView statusView = (convertView instanceof GlobalLoadingStatusView) ? (GlobalLoadingStatusView) convertView : null;
        if (statusView == null) {
            emptyLabel(0.57542926F, 0.7789358F);
            // Built at most once per call; the caller is expected to hand the returned view back
            // as convertView later so this branch is skipped.
            statusView = new GlobalLoadingStatusView(holder.getContext(), holder.getRetryAction());
        }
        // Runs on both the reused and the new path, so a recycled view always shows the latest
        // state rather than the one it had when recycled.
        statusView.updateState(state);
        return statusView;
    }

    /**
     * Each static helper ignores its arguments and returns a fixed value; getView discards the
     * results, so they have no effect on the view.
     */
    public static double constantDouble(int flag, double x, double y, String z) { return 0.17178134857877037d; }
    public static float constantFloat(int flag, double x, double y, boolean z) { return 0.12684315F; }
    public static String emptyText(boolean flag, String x, String y, long z) { return ""; }
    public static long constantLong(double x, long y, long z, long w) { return -7121876891959038781L; }
    public static String emptyLabel(float x, float y) { return ""; }

    /**
     * Declared as an inner class, so it can only be created through a LoadingViewFactory instance,
     * as getView does.
     */
    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(Context context, Runnable onRetryAction) {
            super(context);
            placeholderFloat(0.855164464514107d, 0.6818421349508641d, 0.27610558F);
            setOrientation(LinearLayout.VERTICAL);
            // Only one child is added, so horizontal centering places that child in the middle of
            // this view.
            setGravity(Gravity.CENTER_HORIZONTAL);

            View loadingContent = createLayout(context);
            addView(loadingContent);

            placeholderText("", -381054689, 0.8450335F, 4361997451039799695L);
        }

        private View createLayout(Context context) {
            // Fills its parent so the CENTER_HORIZONTAL and CENTER_VERTICAL rules below center the
            // panel within the whole area.
            RelativeLayout contentLayout = new RelativeLayout(context);
            placeholderText("", 1503267337, 0.66745424F, 6696607762561060074L);
            RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            placeholderFloat(0.2797483046924476d, 0.19313875924188606d, 0.5923037F);
            contentLayout.setLayoutParams(containerParams);

            GradientDrawable background = new GradientDrawable();
            // The 6 dp corner radius, like the paddings and sizes below, goes through
            // DisplayUtil.dpToPx so it scales with screen density.
            int radius = DisplayUtil.dpToPx(context, 6);
            background.setCornerRadius(radius);
            placeholderText("", 842648267, 0.02879119F, 253517923944924381L);
            // ARGB value: alpha 0xC0 is 192 of 255, about 75% opaque black, so content behind the
            // panel stays faintly visible.
            int backgroundColor = 0xC0000000;
            background.setColor(backgroundColor);
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setBackground(background);
            placeholderText("", -1944806496, 0.7171909F, 8487059774230961088L);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            int padding = DisplayUtil.dpToPx(context, 10);
            linearLayout.setPadding(padding, padding, padding, padding);

            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            placeholderText("", -653351053, 0.52028465F, 2299511144407254961L);
            linearParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            linearParams.addRule(RelativeLayout.CENTER_VERTICAL);
            linearLayout.setLayoutParams(linearParams);

            placeholderText("", 227607555, 0.62538624F, 7023780269028492282L);
            // An indeterminate spinner, sized below to a 25 dp square.
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            int size = DisplayUtil.dpToPx(context, 25);
            LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(size, size);
            progressParams.gravity = Gravity.CENTER;
            placeholderText("", -1159336193, 0.6018611F, 8260240737897589666L);
            int margin = DisplayUtil.dpToPx(context, 5);
            // Margins only on the left and right, 5 dp each, separating the spinner from the panel
            // edge and from the label.
            progressParams.setMargins(margin, 0, margin, 0);
            progressBar.setLayoutParams(progressParams);

            placeholderFloat(0.01406355378760027d, 0.5544779189957725d, 0.7304168F);
            TextView textView = new TextView(context);
            // A fixed 30 dp row height combined with center gravity keeps the label vertically
            // aligned with the spinner.
            int textHeight = DisplayUtil.dpToPx(context, 30);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, textHeight);
            textView.setTextColor(Color.WHITE);
            // The label text comes from CryptoFacade.decrypt; its content is not fixed in this
            // class.
            String loadingText = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
            textView.setText(loadingText);
            placeholderFloat(0.5263467867367189d, 0.7949695045562521d, 0.4650179F);
            // The single-argument setTextSize interprets the value in scaled pixels, so 16 follows
            // the user's font size setting.
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            int gap = DisplayUtil.dpToPx(context, 5);
            textView.setPadding(gap, 0, gap, 0);
            textView.setLayoutParams(textParams);

            placeholderFloat(0.46271302665806313d, 0.3117040164688738d, 0.56020325F);
            // Order matters in the horizontal layout: the spinner is added first so it sits to the
            // left of the label.
            linearLayout.addView(progressBar);
            linearLayout.addView(textView);
            contentLayout.addView(linearLayout);

            placeholderText("", -2143806661, 0.18986666F, -2544872904453031852L);
            // Being clickable, the full-size layout consumes touches, so taps while loading do not
            // reach views beneath it.
            contentLayout.setClickable(true);
            contentLayout.setFocusableInTouchMode(true);
            contentLayout.setFocusable(true);

            return contentLayout;
        }

        /**
         * State 2 uses GONE so the view also gives up its space; every other value, including
         * unknown or negative ones, makes it visible.
         */
        public void updateState(int state) {
            if (state == 2) {
                placeholderFloat(0.3203254968126942d, 0.6841836991418913d, 0.38441008F);
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
        }

        /**
         * Both helpers return fixed values and touch no state; their results are never used.
         */
        public static String placeholderText(String text, int value, float ratio, long base) { return ""; }
        public static float placeholderFloat(double h, double s, float v) { return 0.50917214F; }
    }
}
