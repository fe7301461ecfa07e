package plib.core.red_packet.ali.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.redpacket2.RedPacketManager;

/**
 * The red packet RedPacketManager opens after a successful fetch: shows the coins (extra "coin");
 * taking them tells the queued listeners with reason 1, closing with reason 0.
 */
public class RedPacketDialog extends Activity {
    private boolean taken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int coin = getIntent().getIntExtra("coin", 0);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView amount = new TextView(this);
        amount.setTextSize(24);
        amount.setText("+" + coin);
        Button take = new Button(this);
        take.setText("领取");
        take.setOnClickListener(v -> {
            taken = true;
            RedPacketManager.getInstance().notifyListeners(1, String.valueOf(coin));
            finish();
        });
        root.addView(amount);
        root.addView(take);
        setContentView(root);
        RedPacketManager.getInstance().setState(true);
    }

    @Override
    protected void onDestroy() {
        if (!taken && isFinishing()) {
            RedPacketManager.getInstance().notifyListeners(0, null);
        }
        RedPacketManager.getInstance().setState(false);
        super.onDestroy();
    }
}
