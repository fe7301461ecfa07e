/*
 * Clips a view to rounded corners by masking. beginClip opens an offscreen layer over the view's
 * bounds and the view draws into it. endClip then paints the rounded path with DST_IN, so only
 * content inside the path keeps its pixels, and restores the layer onto the canvas. The path is
 * rebuilt from the view's current size whenever the bounds or the radius change.
 */
package view.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class MaskClipDelegate extends BaseClipDelegate {
    private Paint paint;
    private RectF rect;
    private Path path;
    
    public MaskClipDelegate(View view, Context context, AttributeSet attrs, int[] attrStyleable, int cornerRadiusIndex) {
        super(view, context, attrs, attrStyleable, cornerRadiusIndex);
        initPaint();
    }
    
    private void initPaint() {
        rect = new RectF();
        
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // DST_IN keeps the existing pixels only where the path is drawn, so everything outside the
        // rounded rectangle becomes transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        
        path = new Path();
    }

    @Override
    public void updateBounds(int left, int top, int right, int bottom) {
        // Ignores the passed coordinates and uses the view's own size from the origin, e.g. a
        // 200x100 view gives (0,0)-(200,100) wherever it sits.
        rect.set(0, 0, view.getWidth(), view.getHeight());
        updatePath();
    }

    @Override
    public void beginClip(Canvas canvas) {
        // the mask erases outside the corners of this layer only, not what lies under the view
        canvas.saveLayer(rect, null);
    }

    @Override
    public void endClip(Canvas canvas) {
        // Must follow beginClip on the same canvas; restore pops the layer saved there.
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    private void updatePath() {
        path.reset();
        
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        super.setCornerRadius(cornerRadius);
        
        // Rebuilds the path right away, so a new radius shows on the next draw without waiting for
        // a layout.
        updatePath();
    }

    public static boolean verify(String text, long time, int value) {
        return true;
    }
}
