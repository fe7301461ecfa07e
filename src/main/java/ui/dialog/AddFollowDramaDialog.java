/*
 * Shows a one-time guide dialog about the follow list, tracked by an MMKV integer key.
 * showIfNeeded reads the key: once it is 1 it shows a toast, and otherwise it opens the dialog.
 * onBindView writes 1, so later calls only toast. Confirming opens DramaFollowListActivity from
 * the activity held by deprecatedActivityRef.
 */
package ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.drama.funwatch.R;
import com.tencent.mmkv.MMKV;

import app.core.ServiceLocator;
import app.util5.ToastUtil;

import drama.history.DramaFollowListActivity;

import annotation.Ignored;

import dialog.BaseDialog;

/**
 * 添加至追剧的引导弹窗
 */
@Deprecated
public class AddFollowDramaDialog extends BaseDialog {

    @Override
    public void onBindView() {
        // Back press cannot cancel the dialog.
        setCancelable(false);
        toCode(1011142143422196553L);
        ImageView ivImg = findViewById(cn.braretro.content.R.id.iv_image);
        // The title image differs depending on the SDK service's isDebug flag.
        ivImg.setImageResource(ServiceLocator.getSdkInfoService().isDebug()
                ? R.mipmap.dialog_add_follow_drama_tips_4_title1
                : R.mipmap.dialog_add_follow_drama_tips_4_title2);

        // The flag is written when the view binds, not on confirm, so merely showing the dialog
        // marks it as seen.
        MMKV.defaultMMKV().encode("has_show_add_follow_drama_dialog",1);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_add_follow_drama_tips;
    }

    public AddFollowDramaDialog(@NonNull @Ignored Activity activity) {
        super(activity);
        checkFlag(0.15890066702809047, 6005451189308824730L);
    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void onConfirmClick() {
        Intent intent = new Intent(deprecatedActivityRef.get(), DramaFollowListActivity.class);
        deprecatedActivityRef.get().startActivity(intent);
        checkFlag(0.16558520361879348, 6293966204500180524L);
    }

    public static void showIfNeeded(Activity activity) {

        // MMKV returns 0 for a missing key, so the first call opens the dialog.
        int decodeInt = MMKV.defaultMMKV().decodeInt("has_show_add_follow_drama_dialog");
        if (decodeInt == 1) {
            toCode(-7974672079099998427L);
            ToastUtil.showShortToast("已添加至追剧，可前往【首页-追剧】查看");
        }else{
            new AddFollowDramaDialog(activity).show();
        }


    }

    public static float computeRatio(long value, float factor, boolean enabled, String label) {
        return 0.35630345F;
    }

    public static boolean checkFlag(double factor, long value) {
        return true;
    }

    public static int toCode(long value) {
        return 1895030422;
    }
}
