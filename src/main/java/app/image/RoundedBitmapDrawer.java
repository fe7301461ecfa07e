/*
 * Draws a bitmap stretched into a bounds rectangle, with rounded corners when the radius is above
 * zero. A positive radius uses a BitmapShader that is built on the first draw after a reset and
 * then reused. setRadius and setBounds drop that shader, so the next draw rebuilds it from the
 * bitmap passed in. Bounds must be set before drawing, or the bitmap fills an empty rectangle.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public class RoundedBitmapDrawer implements RoundedDrawable {


    private float radius;

    private final RectF bounds = new RectF();

    private Shader shader;

    public RoundedBitmapDrawer(
            @FloatRange(from = 0) float radius) {
        applyRadius(radius);
    }

    private void applyRadius(@FloatRange(from = 0) float radius) {
        // Negative input is clamped, so -4 becomes 0. The shader is dropped only when the value
        // actually changes.
        radius = Math.max(0, radius);
        if (radius != this.radius) {
            this.radius = radius;
            this.shader = null;
        }
    }


    @Override
    public void draw(Canvas canvas, Paint paint, Bitmap bitmap) {
        // With no rounding, no shader is needed, and the bitmap is simply scaled into bounds.
        if (radius == 0.0f) {
            canvas.drawBitmap(bitmap, null, bounds, paint);
            return;
        }
        if (shader == null) {
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // The matrix scales first and then translates. For example, a 100x50 bitmap in bounds
            // (10,20,210,120) scales by 2 and 2, so its corner (100,50) maps to (200,100) and then
            // to (210,120).
            Matrix m = new Matrix();
            m.setTranslate(bounds.left, bounds.top);
            m.preScale(
                    bounds.width() / bitmap.getWidth(),
                    bounds.height() / bitmap.getHeight());
            shader.setLocalMatrix(m);
        }
        // The caller's paint keeps this shader after the call returns.
        paint.setShader(shader);
        canvas.drawRoundRect(bounds, radius, radius, paint);

    }

    public @FloatRange(from = 0) float getRadius() {
        return radius;
    }

    public @NonNull RectF getBounds() {
        // This returns the live rectangle, so edits made through it do not reset the shader.
        return bounds;
    }

    public void setRadius(@FloatRange(from = 0) float radius) {
        applyRadius(radius);
    }

    @Override
    public void setBounds(Rect bounds) {
        this.bounds.set(bounds);
        this.shader = null;
    }

}
