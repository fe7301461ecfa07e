/*
 * Shared base for rounded-corner clipping. It keeps the target view and reads the corner radius
 * from the view's styled attributes at construction, falling back to 4 dp converted to pixels.
 * Subclasses decide through updateBounds, beginClip and endClip how the radius is applied;
 * setCornerRadius here only stores the new value.
 */
package view.clip;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.ads.DisplayUtil;

public abstract class BaseClipDelegate implements ClipDelegate {
    /**
     * Static and mutable, so a change affects every delegate constructed afterwards; it is only
     * read as the fallback radius.
     */
    public static float DEFAULT_CORNER_RADIUS = 4.0f; // dp
    public View view;
    public float cornerRadius = 0.0f;
    
    public BaseClipDelegate(View view, Context context, AttributeSet attrs, int[] attrStyleable, int cornerRadiusIndex) {
        this.view = view;
        
        readAttributes(context, attrs, attrStyleable, cornerRadiusIndex);
    }

    private void readAttributes(Context context, AttributeSet attrs, int[] attrStyleable, int cornerRadiusIndex) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, attrStyleable);
        
        cornerRadius = typedArray.getDimension(
                cornerRadiusIndex,
                DisplayUtil.dpToPx(context, DEFAULT_CORNER_RADIUS)
        );
        
        // Must come after the last read, because recycling releases the TypedArray.
        typedArray.recycle();
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public static void trace(long time, double ratio, String text, int value) {}

    public static String describe(long time, boolean flag, String text, double ratio) {
        return "";
    }

    public static void log(String text) {}

}
