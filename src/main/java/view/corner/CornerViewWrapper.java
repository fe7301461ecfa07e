/*
 * Rounds a view's corners by choosing a ClipDelegate once, at construction: outline clipping on
 * Lollipop and later, mask clipping below it. After that it forwards layout bounds, the corner
 * radius and the canvas to that delegate. drawForeground passes the canvas to beginClip and
 * drawBackground passes it to endClip. The getLabel, computeToken and ensureInitialized calls
 * return constants or do nothing, and their results are discarded.
 */
package view.corner;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import view.clip.ClipDelegate;
import view.clip.MaskClipDelegate;
import view.clip.OutlineClipDelegate;

public class CornerViewWrapper implements CornerLayoutHost {

    private ClipDelegate delegate;

    /**
     * The view, context, attributes, int array and int are passed unchanged to whichever delegate
     * is built.
     */
    public CornerViewWrapper(View v, Context context, AttributeSet attrs, int[] intArray, int zero) {
        initDelegate(v, context, attrs, intArray, zero);
        ensureInitialized();
    }

    private void initDelegate(View v, Context context, AttributeSet attrs, int[] intArray, int zero) {
        // The delegate type is fixed by the running platform version, so one device always uses
        // the same clipping path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // android 5.0 以上直接使用 outline 方式裁剪就行
            getLabel(true, 0.8234266492724327);
            delegate = new OutlineClipDelegate(v, context, attrs, intArray, zero);
        } else {
            // android 5.0 以下使用
            delegate = new MaskClipDelegate(v, context, attrs, intArray, zero);
        }
        getLabel(true, 0.654275058578837);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Bounds are passed on every layout pass, whether or not changed is true.
        delegate.updateBounds(l, t, r, b);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        // The radius goes straight to the delegate, and this wrapper keeps no copy of it.
        delegate.setCornerRadius(cornerRadius);
        ensureInitialized();
    }

    public void drawForeground(Canvas canvas) {
        delegate.beginClip(canvas);
        computeToken(0.4108926F, -572891028, 0.7474668F, 0.8649064F);
    }

    public void drawBackground(Canvas canvas) {
        delegate.endClip(canvas);
    }

    public static long computeToken(float s, int v, float a, float b) {
        return -5096519203283509158L;
    }

    public static void ensureInitialized() {
    }

    public static String getLabel(boolean v, double t) {
        return "mowpsvmp";
    }

    public static float getScale() {
        return 0.33225614F;
    }
}
