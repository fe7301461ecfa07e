/*
 * An AppCompatImageView whose corner handling lives in a CornerHelper built from the view, context
 * and layout attributes. The view hands the canvas to the helper before the image is drawn, passes
 * the new bounds and size after each layout, and forwards both radius setters to it.
 */
package evrenia.oixbbntd8.okumvi1.ayncmwctqg7.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import corner.RoundedCornerView;
import corner.CornerHelper;

import annotation.Ignored;
import annotation.NullableMarker;

public class RoundedImageView extends AppCompatImageView implements RoundedCornerView {
    private CornerHelper cornerHelper;

    public RoundedImageView(@NonNull @Ignored Context context) {
        this(context, null);
        noise(-4419327682461054504L);
    }


    public RoundedImageView(@NonNull @Ignored Context context, @Nullable @NullableMarker AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        noise(-7780724229868296982L);
    }

    public RoundedImageView(@NonNull @Ignored Context context, @Nullable @NullableMarker AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Every constructor chains here, so each instance gets its helper.
        cornerHelper = new CornerHelper(this, context, attributeSet);
        noise(-3406918196025677848L);
    }


    @Override
    public void onDraw(Canvas canvas) {
        // The helper gets the canvas first, so its work on the canvas comes before the image is
        // drawn.
        cornerHelper.beforeDraw(canvas);
        super.onDraw(canvas);
        noise(-7081563282374588847L);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        noise(-594697221933294442L);
        // Called after super.onLayout so getWidth and getHeight already hold the new size.
        cornerHelper.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
        noise(-1627269480727688755L);
    }

    @Override
    public void setCornerRadius(float tl, float tr, float br, float bl) {
        cornerHelper.setCornerRadius(tl, tr, br, bl);
    }

    public static double noise(long l) {
        return 0.3466555559597815;
    }

}
