/*
 * Shows a small text bubble with a downward arrow just above an anchor view, in a translucent or
 * red style chosen at construction. The PopupWindow is built once in the constructor; showAt
 * measures the bubble, places it and its arrow from the anchor's screen location, and sets shown
 * so further calls do nothing until dismiss resets it.
 */
package app.update.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.base.R;

public class AnchorPopup  {
    private final String TAG = AnchorPopup.class.getSimpleName();
    private PopupWindow popupWindow;
    private Context context;
    private View contentView;
    private boolean translucent;
    private boolean shown;
    private TextView tipView;
    private ImageView arrowView;

    public AnchorPopup(Context context, boolean fix) {
        this.context = context;
        // True selects the translucent background and plain arrow, false the red background and
        // red arrow.
        translucent = fix;
        initViews();
    }

    private void initViews() {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_popup, null);
        tipView = contentView.findViewById(R.id.tv_tips);
        arrowView = contentView.findViewById(R.id.iv_arrow);
        if (translucent) {
            tipView.setBackgroundResource(R.drawable.shape_translucent_bg);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down);
        } else {
            tipView.setBackgroundResource(R.drawable.shape_ff5833_radius_2);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down_red);
        }
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup neither takes focus nor is closed by touches outside it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
    }

    public boolean isShown(){
        return shown;
    }
    public void dismiss() {
        popupWindow.dismiss();
        shown = false;
    }

    public void showAt(View anchorView) {
        if (isShown()) return;
        int[] anchorViewLocation = new int[2];
        anchorView.getLocationOnScreen(anchorViewLocation);
        // A zero x or y screen coordinate is taken to mean the anchor is not placed yet, and
        // nothing is shown.
        if (anchorViewLocation[0] == 0 || anchorViewLocation[1] == 0) return;
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int viewWidth = contentView.getMeasuredWidth();
        int viewHeight =  contentView.getMeasuredHeight();
        int anchorComplexLength = anchorView.getMeasuredWidth();
        int arrowWidth = arrowView.getMeasuredWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        // 默认以当前宽度居中对齐
        layoutParams.leftMargin = (anchorComplexLength - arrowWidth)/2;
        // By default the bubble's left edge lines up with the anchor's and cy puts its bottom on
        // the anchor's top; for example, an 80-wide anchor with a 20-wide arrow gets an arrow
        // margin of 30.
        int cx = anchorViewLocation[0];
        int cy = anchorViewLocation[1] - viewHeight;
        // When the anchor is wider than the bubble, the bubble is centred on it instead: anchor
        // 200, bubble 120 and arrow 20 move cx right by 40 and set the arrow margin to 50.
        if (anchorComplexLength > viewWidth){
            // 以气泡宽度居中对齐
            cx = cx + (anchorComplexLength - viewWidth)/ 2;
            layoutParams.leftMargin = (viewWidth - arrowWidth)/2;
        }
        arrowView.setLayoutParams(layoutParams);
        String msg1 = " show()>> 锚点View位置："+anchorViewLocation[0] +" " +anchorViewLocation[1] + " " +anchorComplexLength;
        String msg2 = " show()>> 气泡View大小："+ viewWidth + " "+ viewHeight;
        String msg3 = " show()>> 气泡箭头宽度："+ arrowWidth;
        String msg4 = " show()>> 气泡位置："+ cx + " "+ cy;
        // With gravity 0, cx and cy act as offsets from the top-left corner.
        popupWindow.showAtLocation(anchorView,0, cx, cy);
        shown = true;
    }

    public AnchorPopup setText(String text) {
        if (tipView != null) {
            tipView.setText(text);
        }
        return this;
    }
}
