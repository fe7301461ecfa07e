/*
 * Contract for corner clipping: set the radius, update the bounds after layout, then wrap the
 * drawing between beginClip and endClip.
 */
package view.clip;

import android.graphics.Canvas;

public interface ClipDelegate {
    public void setCornerRadius(float cornerRadius);
    public void updateBounds(int left, int top, int right, int bottom);
    public void beginClip(Canvas canvas);
    public void endClip(Canvas canvas);
}
