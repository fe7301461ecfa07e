/*
 * Draws a fixed 246 by 67 dp banner: a rounded filled background, four rows of small digit bitmaps
 * tiled across it, an optional prohibit icon on the left and a wrapped line of text over
 * everything. The constructor loads bitmaps from the inject_view_0 to inject_view_9 mipmaps and
 * builds all rows once: two shuffled lists holding four copies of each loaded bitmap, then the
 * digits of NavRouter's model id in order, then a shuffled copy of that. onDraw only reads those
 * rows, maxBitmapHeight and prohibitBitmap. The text is the ad config's reward video tips when
 * present, otherwise a string from CryptoFacade.
 */
package jalraro.jsanwbw0.hcxgbr9.jdd9.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.adsdk.core.AppResources;
import app.sdk.core.ad.bean.AdConfigBean;

import app.ads.DisplayUtil;
import app.ads.NavRouter;

import app.ads5.AdSdkManager;

import app.crypto.CryptoFacade;

/**
 * 激励视频的bar视图
 */
public class RewardBannerView extends View {

    private final Paint paint;
    private final Rect destRect;
    private final Rect measureRect;
    private final TextPaint textPaint;
    private int maxBitmapWidth;
    /**
     * Tallest loaded bitmap; onDraw uses it to space the rows vertically.
     */
    private int maxBitmapHeight;
    /**
     * Rows in drawing order; the constructor always adds exactly four lists, so onDraw always
     * walks four rows.
     */
    private final List<List<Bitmap>> bitmapRows = new ArrayList<>();
    /**
     * 50 dp is well over half the 67 dp height, giving the background fully rounded ends.
     */
    private final int cornerRadius;
    /**
     * Stays null when ic_prohibit is not a BitmapDrawable; onDraw then skips the icon and gives
     * the text the full width.
     */
    private Bitmap prohibitBitmap;

    public RewardBannerView(Context context) {
        this(context, null);
        placeholder("");
    }

    public RewardBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        placeholder("");
    }

    public RewardBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        placeholder("");
    }

    /**
     * Every other constructor chains here, so all final fields are set on every creation path.
     */
    public RewardBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        placeholder("");
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        destRect = new Rect();
        measureRect = new Rect();
        placeholder("");
        textPaint = new TextPaint();
        // 圆角半径
        cornerRadius = DisplayUtil.dpToPx(context, 50f);
        placeholder("");
        // 17 sp converted to pixels for the current display and truncated to int.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                17, getResources().getDisplayMetrics());

        Drawable prohibitDrawable = ContextCompat.getDrawable(context, AppResources.mipmap.ic_prohibit);
        if (prohibitDrawable instanceof BitmapDrawable) {
            prohibitBitmap = ((BitmapDrawable) prohibitDrawable).getBitmap();
        }
        placeholder("");

        paint.setStyle(Paint.Style.FILL);

        // Slot i holds inject_view_i, so a digit parsed from the model id can index this array
        // directly.
        Drawable[] drawables = new Drawable[10];
        drawables[0] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_0);
        drawables[1] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_1);
        placeholder("");
        drawables[2] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_2);
        drawables[3] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_3);
        drawables[4] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_4);
        drawables[5] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_5);
        placeholder("");
        drawables[6] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_6);
        drawables[7] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_7);
        drawables[8] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_8);
        drawables[9] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_9);
        placeholder("");

        List<Bitmap> bitmapOfDrawables = new ArrayList<>();
        // Null or non-bitmap drawables are skipped here, so the list may hold fewer than ten
        // bitmaps, while the array keeps nulls at their digit positions.
        for (Drawable itemDrawable : drawables) {
            if (itemDrawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) itemDrawable).getBitmap();
                placeholder("");
                maxBitmapWidth = Math.max(maxBitmapWidth, bitmap.getWidth());
                maxBitmapHeight = Math.max(maxBitmapHeight, bitmap.getHeight());
                bitmapOfDrawables.add(bitmap);
            }
        }
        placeholder("");

        List<Bitmap> bitmapList = new ArrayList<>();
        // 创建Bitmap列表，再翻倍两次
        bitmapList.addAll(bitmapOfDrawables);
        // ArrayList.addAll copies the source to an array first, so adding a list to itself works:
        // ten bitmaps become 20, then 40.
        bitmapList.addAll(bitmapList);
        bitmapList.addAll(bitmapList);
        // 乱序
        Collections.shuffle(bitmapList);
        bitmapRows.add(bitmapList);
        placeholder("");

        // A copy is shuffled so that reordering row 1 leaves row 0 unchanged.
        bitmapList = new ArrayList<>(bitmapList);
        Collections.shuffle(bitmapList);
        bitmapRows.add(bitmapList);

        String modelId = NavRouter.getModelId();
        // When the model id is empty, bitmapList is not replaced, so row 2 becomes the same list
        // object as row 1.
        if (!TextUtils.isEmpty(modelId)) {
            placeholder("");
            bitmapList = new ArrayList<>();
            for (int i = 0; i < modelId.length(); i++) {
                char ch = modelId.charAt(i);
                try {
                    // A non-digit character throws NumberFormatException and is skipped by the
                    // empty catch; a single character can only parse to 0 through 9, so the index
                    // is always in range. For example, "A12" yields the bitmaps for 1 and 2.
                    int index = Integer.parseInt(String.valueOf(ch));
                    placeholder("");
                    Drawable itemDrawable = drawables[index];
                    if (itemDrawable instanceof BitmapDrawable) {
                        bitmapList.add(((BitmapDrawable) itemDrawable).getBitmap());
                    }
                } catch (Exception ignored) {
                }
            }
        }
        placeholder("");
        // Row 2 keeps the model id digits in their original order; row 3 is a shuffled copy of it.
        bitmapRows.add(bitmapList);
        // 乱序
        bitmapList = new ArrayList<>(bitmapList);
        Collections.shuffle(bitmapList);
        placeholder("");
        bitmapRows.add(bitmapList);

        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
        placeholder("");
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Color.parseColor throws IllegalArgumentException if the decrypted string is not a
        // recognised color format.
        paint.setColor(Color.parseColor(CryptoFacade.decrypt(new byte[]{},
                new byte[]{})));
        placeholder("");
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);

        paint.setColor(Color.parseColor(CryptoFacade.decrypt(new byte[]{}, new byte[]{})));
        placeholder("");
        // Left inset for rows 0 and 3, and for row 2 as well.
        int paddingLeft = DisplayUtil.dpToPx(getContext(), 25);

        // 每行起始的累计偏移，第1、2行前清零
        int offset = 0;
        int top = 0;
        // Rows 1 and 2 each move down by (height - 3 * maxBitmapHeight) / 2 + maxBitmapHeight;
        // with a 201 px height and 30 px bitmaps that is 55 + 30 = 85, giving tops 0, 85, 170,
        // while row 3 keeps row 2's top.
        for (int rowIndex = 0; rowIndex < bitmapRows.size(); rowIndex++) {
            placeholder("");
            List<Bitmap> bitmapList = bitmapRows.get(rowIndex);
            int rowPadding;

            if (rowIndex != 1 && rowIndex != 2) {
                rowPadding = paddingLeft;
            } else {
                top += (getHeight() - maxBitmapHeight * 3) / 2 + maxBitmapHeight;
                placeholder("");
                if (rowIndex == 1) {
                    rowPadding = 10;
                } else {
                    rowPadding = paddingLeft;
                }
                // Resetting before rows 1 and 2 makes them start at the left; row 3 is not reset,
                // so it continues right after wherever row 2 stopped on the same line.
                offset = 0;
            }

            placeholder("");
            int left = rowPadding + offset;
            for (Bitmap bitmap : bitmapList) {
                // Checked before drawing, so a bitmap that starts inside the limit is drawn whole
                // even if it runs past it; for a 738 px width and 75 px padding the limit is 588.
                if (left > getWidth() - rowPadding * 2) {
                    break;
                }
                int bottom = top + bitmap.getHeight();
                int right = left + bitmap.getWidth();
                // The destination matches the bitmap's own size, so nothing is scaled.
                destRect.set(left, top, right, bottom);
                placeholder("");
                canvas.drawBitmap(bitmap, null, destRect, null);
                left += bitmap.getWidth();
            }
            // Records where this row stopped so the next row can continue from there.
            offset += left;
        }

        String content;
        placeholder("");

        // 文字左边的位置
        int textLeft = (getWidth() - measureRect.width()) / 2;
        int textWidth = getWidth();
        if (prohibitBitmap != null) {
            // The icon is drawn 30 px from the left and centered vertically; the text then starts
            // 20 px past the icon's right edge, and shrinking the width by 100 plus the icon width
            // ends it 50 px before the view's right edge.
            canvas.drawBitmap(prohibitBitmap, 30, (getHeight() - prohibitBitmap.getHeight()) / 2f, null);
            placeholder("");
            textLeft = 50 + prohibitBitmap.getWidth();
            textWidth -= 100 + prohibitBitmap.getWidth();
        }

        // save and restore keep the translation below from leaking into later drawing on this
        // canvas.
        canvas.save();
        placeholder("");

        AdConfigBean.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            content = adConfig.getTemplate().getRewardVideoTips();
        } else {
            content = null;
        }

        // An empty or missing tip, including when no ad config is loaded, falls back to the string
        // from CryptoFacade.
        if (TextUtils.isEmpty(content)) {
            placeholder("");
            content = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
        }

        // StaticLayout wraps the text to textWidth pixels, so long tips become several lines.
        StaticLayout layout = StaticLayout.Builder.obtain(content, 0, content.length(),
                textPaint, textWidth).build();
        // Centers the wrapped block vertically using the layout's total height.
        canvas.translate(textLeft, (getHeight() - layout.getHeight()) / 2f);
        placeholder("");

        layout.draw(canvas);

        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        placeholder("");

        // Measure specs are ignored: the view is always 246 by 67 dp, whatever size the parent
        // offers.
        setMeasuredDimension(DisplayUtil.dpToPx(getContext(), 246),
                DisplayUtil.dpToPx(getContext(), 67));
    }

    /**
     * Always returns an empty string; callers throughout the class ignore the result.
     */
    public static String placeholder(String input) {
        return "";
    }
}
