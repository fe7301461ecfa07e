/*
 * Contract for drawing a bitmap into a rectangle given earlier through setBounds.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface RoundedDrawable {

    void draw(Canvas canvas, Paint pnt, Bitmap bt);

    void setBounds(Rect rect);
}
