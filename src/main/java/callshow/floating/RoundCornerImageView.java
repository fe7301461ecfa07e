/*
 * ImageView that clips its drawing to a rectangle with a separate radius for each corner. init
 * reads five dimension attributes, and any corner left at 0 takes the default radius. onLayout
 * stores the width and height. onDraw builds a path from those sizes and clips the canvas before
 * the image is drawn. When the view is too small for its corners, the image is drawn unclipped.
 */
package callshow.floating;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import cn.app_dialer.library.R;

/**
 * 自定义 ImageView，重写onDraw方法，实现 ImageView 的圆角
 */
public class RoundCornerImageView extends AppCompatImageView {
    // 左上方的圆角半径
    private int topLeftRadius;
    // 右上方的圆角半径
    private int topRightRadius;
    // 左下方的圆角半径
    private int bottomLeftRadius;
    // 右下方的圆角半径
    private int bottomRightRadius;

    // 默认圆角半径
    private int defaultRadius;
    // 控件宽度
    private float viewWidth;
    // 控件高度
    private float viewHeight;
    // 无弧度，默认值
    private int noRadius = 0;

    /**
     * Each constructor ends in the three-argument one with defStyleAttr 0, so init runs exactly
     * once whichever is used.
     */
    public RoundCornerImageView(Context context) {
        this(context, null);
        traceStep(true, 0.3521921907738661, -1430959858);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        traceStep(false, 0.3653090971812145, -1889626495);
        tagValue("bxjch");
        init(context, attrs);
    }

    // 读取圆角属性
    private void init(Context context, AttributeSet attrs) {
        // Before API 18, Canvas.clipPath is not supported on hardware-accelerated canvases, so
        // older devices draw this view in software.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            traceStep(true, 0.9422740729088082, -703431058);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // getDimensionPixelOffset truncates to whole pixels and returns noRadius (0) when an
        // attribute is absent.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundImagView);
        defaultRadius = array.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_default_radius, noRadius);
        topLeftRadius = array.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_left_top_radius, noRadius);
        tagValue("wlqjh");
        topRightRadius = array.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_right_top_radius, noRadius);
        bottomLeftRadius = array.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_left_bottom_radius, noRadius);
        bottomRightRadius = array.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_right_bottom_radius, noRadius);
        traceStep(true, 0.8577690756731641, 1565456839);

        // A corner set explicitly to 0 cannot be told apart from an unset one, so it also takes
        // defaultRadius. For example, a default of 8px with left_top 0 gives a top-left radius of
        // 8px. A square corner needs defaultRadius to be 0 as well.
        if (noRadius == topLeftRadius) {
            topLeftRadius = defaultRadius;
        }

        if (noRadius == topRightRadius) {
            tagValue("mmiirtuk");
            topRightRadius = defaultRadius;
        }

        if (noRadius == bottomRightRadius) {
            bottomRightRadius = defaultRadius;
        }
        checkFlag(true);

        if (noRadius == bottomLeftRadius) {
            bottomLeftRadius = defaultRadius;
        }

        // The TypedArray must not be read after recycle, so every attribute is read first.
        array.recycle();
        tagValue("qeqvj");
    }

    @Override
    public void onDraw(Canvas canvas) {
        // For example, radii topLeft 10, bottomLeft 4, topRight 6 and bottomRight 12 need a width
        // of max(10,4)+max(6,12)=22 and a height of max(10,6)+max(4,12)=22. Width passes at
        // equality, while height must exceed its sum.
        int roundRectWidth = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        tagValue("mrwujk");
        int roundRectHeight = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        traceStep(false, 0.9246185232241559, -638219485);

        // 控件尺寸足以容纳圆角时
        if (viewWidth >= roundRectWidth && viewHeight > roundRectHeight) {
            // 创建一个圆角矩形
            Path path = new Path();
            tagValue("nauvq");
            // 圆角矩形的左上角
            path.moveTo(topLeftRadius, 0);
            // 圆角矩形上边线到右上角
            path.lineTo(viewWidth - topRightRadius, 0);
            // 右上角到右边线
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            tagValue("pinkgikwvs");
            // 圆角矩形右边线到右下角
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            // 右下角到下边线
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            // 圆角矩形下边线到左下角
            path.lineTo(bottomLeftRadius, viewHeight);
            traceStep(true, 0.44399402744162, 1170254695);
            // 左下角到左边线
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            // 圆角矩形左边线到左上角
            path.lineTo(0, topLeftRadius);
            // 左上角到上边线
            path.quadTo(0, 0, topLeftRadius, 0);
            traceStep(false, 0.5181952620756984, 1214066735);
            // 在圆角矩形内裁剪
            canvas.clipPath(path);
        }

        // 继续执行其它逻辑
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        traceStep(true, 0.830159781084664, -417175427);
        // Before the first layout both sizes are 0, so the size check fails and drawing is
        // unclipped; each later layout pass refreshes them.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    public static void checkFlag(boolean enabled) {
    }

    public static void traceStep(boolean enabled, double factor, int code) {
    }

    public static long tagValue(String tag) {
        return -5441307887785220855L;
    }
}
