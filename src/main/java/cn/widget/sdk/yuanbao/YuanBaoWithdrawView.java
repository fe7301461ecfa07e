package cn.widget.sdk.yuanbao;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 元宝提现入口：显示本次运行里领到的元宝总数，每次领到元宝都会刷新所有在窗口上的入口。
 */
public class YuanBaoWithdrawView extends TextView {
    private static final List<YuanBaoWithdrawView> ATTACHED = new ArrayList<>();
    private static int total;

    public YuanBaoWithdrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void onYuanBaoReward(int amount) {
        total += amount;
        for (YuanBaoWithdrawView view : ATTACHED) {
            view.update();
        }
    }

    private void update() {
        setText(total + "元宝");
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ATTACHED.add(this);
        update();
    }

    @Override
    protected void onDetachedFromWindow() {
        ATTACHED.remove(this);
        super.onDetachedFromWindow();
    }
}
