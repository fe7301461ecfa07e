/*
 * Shows a notice popup from a layout resource whose close button notifies the NoticeCallback given
 * to the constructor and then dismisses the popup. The static helpers return fixed values, and
 * their results are ignored where they are called.
 */
package callshow.floating;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import u2111.NoticeCallback;

public class NoticePopup extends BasePopupWindow {

    private Button closeButton;
    private NoticeCallback callback;

    public NoticePopup(Context context, NoticeCallback callback) {
        super(context);
        logEvent(0.68941325f, 0.2775283029228569, "lpqkdfgnn");
        this.callback = callback;
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_noti_pop);
        logEvent(0.21725917f, 0.14527992846316407, "thwtfjkycd");
        closeButton = view.findViewById(R.id.closeBtn);
        closeButton.setOnClickListener(this::onCloseClicked);
        logEvent(0.92703485f, 0.22792881555468114, "nubnw");
        return view;
    }

    private void onCloseClicked(View view) {
        // A null callback is allowed here: the notification is skipped, but the popup is still
        // dismissed.
        if (callback != null) {
            logEvent(0.86454195f, 0.3461388843454254, "tpjcmnpk");
            callback.onConfirm();
        }
        dismiss();
    }

    public static int hashKey(String key, boolean flag, String salt) {
        return 2059441986;
    }

    public static float logEvent(float n1, double n2, String s) {
        return 0.55732375f;
    }
}
