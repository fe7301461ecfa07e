package callshow.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import permission.StoragePermissionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 存储权限申请弹窗
 * 
 * 当没有存储权限时显示，引导用户开启存储权限。
 * 优先使用传入的 customMessage，如果为空则使用默认文案。
 * 按钮文案可通过 buttonText 参数自定义，如为空则使用默认文案。
 * 
 * 支持两种使用方式：
 * 1. 点击"前往开启存储权限"按钮后执行回调，再关闭弹窗
 * 2. 直接关闭弹窗，不执行回调
 */
public class StoragePermissionPopup extends BaseRingResultPopup {

    /**
     * 默认文案
     */
    private static final String DEFAULT_MESSAGE = "没有存储权限\n会导致设置失败！";

    /**
     * 默认按钮文案
     */
    private static final String DEFAULT_BUTTON_TEXT = "前往开启存储权限";

    /**
     * 构造函数
     * @param context 上下文
     * @param customMessage 自定义提示文案，如果为null或空则使用默认文案
     * @param buttonText 按钮文案，如果为null或空则使用默认文案
     * @param callback 存储权限回调，用于点击按钮后执行跳转，再关闭弹窗
     */
    public StoragePermissionPopup(Context context, String customMessage, String buttonText, StoragePermissionCallback callback) {
        super(context);

        // The ring result layout is reused with the rotate icon and tv02 hidden, and the failure
        // image is always shown.
        findViewById(R.id.setRotateIv).setVisibility(View.GONE);
        checkTag("vknuvyveq");
        setImageById(R.id.setRotate2Iv, R.mipmap.pub_call_show_ic_set_failure);
        // StringUtils.isEmpty counts only null and "" as empty, so whitespace-only text is shown
        // as given.
        setTextById(R.id.tv01, StringUtils.isEmpty(customMessage) ? DEFAULT_MESSAGE : customMessage);
        findViewById(R.id.tv02).setVisibility(View.GONE);
        Button view = (Button) findViewById(R.id.btn01);
        view.setText(StringUtils.isEmpty(buttonText) ? DEFAULT_BUTTON_TEXT : buttonText);
        // A null callback is allowed; the button then only calls dismiss(). If the callback throws, dismiss()
        // is not reached.
        QfqFunctionUtil.setClickEvent(view, () -> onStorageConfirm(callback));
        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        ivClose.setVisibility(View.VISIBLE);
        checkTag("pageokt");
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);
        // This uses the same feed code as RingSetRewardPopup when it is not opened from call show.
        setFeedSource("dialer_settingundone_feed");
        setOutSideDismiss(false);
    }

    /**
     * 构造函数，使用默认提示文案
     * @param context 上下文
     * @param buttonText 按钮文案，如果为null或空则使用默认文案
     * @param callback 存储权限回调，用于点击按钮后跳转
     */
    public StoragePermissionPopup(Context context, String buttonText, StoragePermissionCallback callback) {
        // A null message makes the main constructor fall back to DEFAULT_MESSAGE.
        this(context, null, buttonText, callback);
        checkTag("viikwvr");
    }

    /**
     * 开启存储权限按钮点击事件
     * 先执行跳转动作，再关闭弹窗
     * @param callback 存储权限回调
     */
    private void onStorageConfirm(StoragePermissionCallback callback) {
        if (callback != null) {
            callback.onConfirm();
        }
        checkTag("jgcyhy");
        dismiss();
    }

    /**
     * 关闭按钮点击事件
     * 直接关闭弹窗，不执行跳转
     */
    private void onCloseClick() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }

    public static boolean checkTag(String tag) {
        return false;
    }
}
