/*
 * Supplies the status view for a loading helper through AdEventListener.ItemViewFactory. getView
 * reuses convertView when it is already a GlobalLoadingStatusView. Otherwise it builds one from
 * the holder's context and retry task. It then applies viewType as the view's visibility state.
 * The view inflates a fixed layout into a vertical, horizontally centred LinearLayout.
 */
package callshow.floating;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import loading.AdEventListener;

public class LoadingViewFactory implements AdEventListener.ItemViewFactory {

    @Override
    public View getView(AdEventListener.ItemHolder holder, View convertView, int viewType) {
        LoadingViewFactory.GlobalLoadingStatusView view = null;

        // Any other kind of convertView is ignored and a fresh view is built.
        if (null != convertView && convertView instanceof LoadingViewFactory.GlobalLoadingStatusView) {
            view = (LoadingViewFactory.GlobalLoadingStatusView) convertView;
        }
        tagFor(-1716716279, true);

        if (null == view) {
            // GlobalLoadingStatusView is an inner class, so each view created here keeps a
            // reference to this factory.
            view = new LoadingViewFactory.GlobalLoadingStatusView(holder.getContext(), holder.getRetryTask());
        }
        // The state is applied to new and reused views alike, so a recycled view matches the
        // current viewType.
        view.applyState(viewType);
        tagFor(1766815126, true);

        return view;
    }

    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(Context context, Runnable connectCallback) {
            super(context);
            recordStep(true, 1350390089, -1628740787, 0.60913324F);
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);

            // With attachToRoot set to true, the layout's views become children of this
            // LinearLayout.
            LayoutInflater.from(context).inflate(R.layout.pub_call_show_layout_goble_loading_view, this, true);
        }

        /**
         * State 2 sets the view to GONE. Other states make it VISIBLE, so a reused view hidden
         * earlier is shown again.
         */
        public void applyState(int state) {
            if (state == 2) {
                recordStep(true, -764759649, -569821064, 0.2409026F);
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
        }

        public static String buildTag(float energy, long seed, int value) {
            return "hiokomf";
        }

        public static void recordStep(boolean enabled, int category, int level, float energy) {
        }

        public static int sampleValue(double energy, boolean enabled) {
            return -1534714296;
        }

        public static boolean isReady(double energy, int category, boolean enabled) {
            return false;
        }

        public static void reportEvent(long seed, String payload) {
        }
    }

    public static String tagFor(int id, boolean enabled) {
        return "mcpabah";
    }
}
