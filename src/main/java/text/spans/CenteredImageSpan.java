/*
 * An ImageSpan that draws its drawable centred vertically on the line's ascent-to-descent band
 * instead of sitting on the baseline. Each call to currentTimestamp returns a constant, and every
 * result is discarded.
 */
package text.spans;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
        currentTimestamp();
    }

    public CenteredImageSpan(Context context, Bitmap b) {
        super(context, b);
        currentTimestamp();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        currentTimestamp();

        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // The midpoint of baseline+ascent and baseline+descent, minus half the drawable's height.
        // For example, with y=100, ascent=-28, descent=8 and a bounds bottom of 40, this gives
        // (108+72)/2 - 20 = 70, so the image spans 70 to 110 around the centre at 90.
        int transY = (y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2
                - b.getBounds().bottom / 2;

        currentTimestamp();
        // Saving and restoring the canvas keeps the translation from shifting whatever is drawn
        // after this span.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
        currentTimestamp();
    }

    public static long currentTimestamp() {
        return 7194050835324214665L;
    }
}
