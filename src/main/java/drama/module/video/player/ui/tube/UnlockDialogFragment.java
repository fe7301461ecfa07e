/*
 * Shows the unlock prompt as an undimmed, transparent, full-width dialog with leave and unlock
 * buttons, and hands each choice to an UnlockListener that the owner sets before showing it. Leave
 * dismisses the dialog and then calls cancel, while unlock only calls confirm and leaves dismissal
 * to the listener's owner. The back key is swallowed, so the user has to pick one of the two
 * buttons.
 */
package drama.module.video.player.ui.tube;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsTubePage;

import com.drama.funwatch.R;

/**
 * 描述：解锁弹窗
 */
public class UnlockDialogFragment extends DialogFragment {
  private View rootView;
  private UnlockListener unlockListener;
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.view_drama_block, container);
    return rootView;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Window settings go in onStart, once the dialog's window exists; a dim of 0 keeps the screen
    // behind fully visible, and the transparent background removes the default dialog frame.
    Window window = getDialog().getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    params.dimAmount = 0f;

    int width = WindowManager.LayoutParams.MATCH_PARENT;
    int height = WindowManager.LayoutParams.WRAP_CONTENT;

    window.setLayout(width, height);
    params.gravity = Gravity.CENTER;
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 透明背景
    window.setAttributes(params);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Found through rootView, which onCreateView saved and which is the same view passed in here.
    TextView leaveView = rootView.findViewById(R.id.tv_leave);
    TextView unlockView = rootView.findViewById(R.id.tv_unlock);
    leaveView.setOnClickListener(this::onLeaveClicked);
    unlockView.setOnClickListener(this::onUnlockClicked);
    // 屏蔽返回键
    getDialog().setOnKeyListener((dialog, keyCode, event) -> {
      if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
        return true;
      }
      return false;
    });
  }

  private void onUnlockClicked(View view) {
    // The dialog stays open here; a successful reward dismisses it from outside.
    unlockListener.confirm();
  }

  private void onLeaveClicked(View view) {
    // The dialog is dismissed first, and only then is cancel reported.
    dismiss();
    unlockListener.cancel();
  }

  /**
   * Must be set before the user can tap either button, since both click handlers call the listener
   * without a null check.
   */
  public void setUnlockListener(UnlockListener listener) {
    this.unlockListener = listener;
  }

  public interface UnlockListener {

    /**
     * 取消解锁
     */
    void cancel();

    /**
     * 确定解锁广告激励
     */
    void confirm();

    /**
     * 解锁广告结果
     */
    void onAdResult(KsContentPage.ContentItem item, KsTubePage.RewardCallback callback, boolean success, String message);

  }
}
