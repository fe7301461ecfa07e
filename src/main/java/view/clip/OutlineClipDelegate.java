/*
 * Clips a view to rounded corners through the platform outline, which needs API 21. beginClip
 * turns on outline clipping, and endClip installs a provider that reports a rounded rectangle the
 * size of the view with the current corner radius. Bounds updates do nothing, because the provider
 * reads the width, height and radius each time the outline is queried.
 */
package view.clip;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class OutlineClipDelegate extends BaseClipDelegate {

    public OutlineClipDelegate(View view, Context context, AttributeSet attrs, int[] attrStyleable,
            int cornerRadiusIndex) {
        super(view, context, attrs, attrStyleable, cornerRadiusIndex);
    }

    @TargetApi(21)
    @Override
    public void beginClip(Canvas canvas) {
        view.setClipToOutline(true);
    }

    @TargetApi(21)
    @Override
    public void endClip(Canvas canvas) {
        // A new provider is installed on every endClip call; cornerRadius is read when getOutline
        // runs, not captured here.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, OutlineClipDelegate.this.view.getWidth(),
                        OutlineClipDelegate.this.view.getHeight(), cornerRadius);
            }
        });
    }

    public static void record(boolean flag, double ratio) {}

    public static String label(float value, double ratio, int count) {
        return "aumshiy";
    }

    public static float ratio(long time, boolean flag) {
        return 0.51661444F;
    }

    @Override
    public void updateBounds(int left, int top, int right, int bottom) {
    }

}
