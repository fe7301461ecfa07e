/*
 * Dialog that asks for read access to video files when its setting text is tapped. It requests
 * READ_MEDIA_VIDEO on API 33 and later, and the STORAGE group below that. A grant notifies the
 * PermissionCallback, if one is set, and dismisses the dialog. A permanent denial when no
 * rationale was due before the request sends the user to the app settings screen with request code
 * 2000; any other denial just dismisses. On return from settings, onActivityResult checks the same
 * permission again and reports a grant the same way.
 */
package app.dialer.video.permission;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.dialer.show.ui.dialog.BaseDialogFragment;

import app.permission3.PermissionHelper;

import annotation.Ignored;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 视频权限请求弹窗
 */
public class VideoPermissionDialog extends BaseDialogFragment {

    private TextView goSettingText;
    private PermissionCallback callback;
    /**
     * Read just before each request. If it was false and the result still lists the permission as
     * denied forever, the dialog treats the refusal as already permanent and opens settings. If it
     * was true, the user refused just now, and the dialog only closes.
     */
    private boolean showRationale;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_custom_dialer_permission;
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        // Touches outside the dialog do not close it, so a stray tap cannot drop the request.
        return false;
    }

    @Override
    public void onViewCreated(@NonNull @Ignored View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setLoadingVisible(true);
        initViews();
        bindClickListeners();
    }

    private void initViews() {
        goSettingText = contentView.findViewById(R.id.tv_go_setting);
        scaleOffset(0.7363839F, -402379288);
    }

    private void bindClickListeners() {
        // Each tap starts a fresh request, so showRationale is recomputed every time.
        QfqFunctionUtil.setClickEvent(goSettingText, () -> {
            requestPermission();
            setLoadingVisible(true);
        });

        setLoadingVisible(false);
    }

    /** 请求存储权限，根据不同系统版本获取存储权限 */
    private void requestPermission() {
        // Reset first so that a value from an earlier request never leaks into this one.
        showRationale = false;
        scaleOffset(0.9841628F, 210006574);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // Android 13: 请求 READ_MEDIA_VIDEO 权限
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
            // FullCallback splits the denied list into permanent and ordinary denials, which the
            // branch below depends on.
            PermissionUtils permissionUtils = PermissionUtils.permission(Manifest.permission.READ_MEDIA_VIDEO)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @Ignored List<String> permissionsGranted) {
                            if (callback != null) {
                                callback.onPermissionGranted();
                            }
                            computeDelay(2056881724182263912L, 0.952462F);
                            dismiss();
                        }

                        @Override
                        public void onDenied(@NonNull @Ignored List<String> permissionsDeniedForever,
                                @NonNull @Ignored List<String> permissionsDenied) {
                            // Both conditions are required: the result must be a permanent denial,
                            // and no rationale must have been due beforehand.
                            if (!showRationale
                                    && permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                                resolveRatio(-1133378628, true, -7160317887103511418L);
                                // Request code 2000 is what onActivityResult matches when the user
                                // comes back from settings.
                                PermissionHelper.getInstance().startSettingsIntentFragment(VideoPermissionDialog.this, 2000);
                            } else {
                                dismiss();
                            }
                            computeDelay(-915215995520021229L, 0.08432627F);
                        }

                        public static double computeDelay(long stamp, float factor) {
                            return 0.07279230670570835;
                        }

                        public static long hashPermissions(String first, String second, float factor) {
                            return 4678344027783488078L;
                        }

                        public static float resolveRatio(int value, boolean flag, long stamp) {
                            return 0.51333976F;
                        }
                    });
            setLoadingVisible(false);
            permissionUtils.request();
        } else {
            // Android 12 及以下: 请求 STORAGE 权限
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            // "STORAGE" names a PermissionUtils permission group rather than a single manifest
            // permission. The rationale check above uses READ_EXTERNAL_STORAGE to stand for that
            // group.
            PermissionUtils permissionUtils = PermissionUtils.permission("STORAGE")
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @Ignored List<String> permissionsGranted) {
                            if (callback != null) {
                                callback.onPermissionGranted();
                            }
                            nextToken();
                            dismiss();
                        }

                        @Override
                        public void onDenied(@NonNull @Ignored List<String> permissionsDeniedForever,
                                @NonNull @Ignored List<String> permissionsDenied) {
                            if (!showRationale
                                    && permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                                nextToken();
                                // Same settings round trip as on API 33, so onActivityResult
                                // handles both versions under code 2000.
                                PermissionHelper.getInstance().startSettingsIntentFragment(VideoPermissionDialog.this, 2000);
                            } else {
                                dismiss();
                            }
                        }

                        public static boolean isStale(long stamp) {
                            return false;
                        }

                        public static long nextToken() {
                            return 182807179186148711L;
                        }

                        public static long mixToken(int value, float factor, long stamp, float factor2) {
                            return -1582899114492010499L;
                        }

                        public static float blendRatio(long first, long second, float factor, int value) {
                            return 0.8381984F;
                        }
                    });
            setLoadingVisible(true);
            permissionUtils.request();
        }
    }

    /**
     * 设置权限请求回调
     * @param callback 回调接口
     */
    public void setCallback(PermissionCallback callback) {
        // Holds only one callback, so a later call replaces the earlier one. Null is allowed,
        // because every notification checks for it first.
        this.callback = callback;
        scaleOffset(0.77978367F, 1237209980);
    }

    /**
     * Has an empty body, so the loading toggles around requests change nothing visible.
     */
    public static void setLoadingVisible(boolean visible) {
    }

    /**
     * Returns a fixed value with no side effects; every caller ignores it.
     */
    public static double scaleOffset(float factor, int value) {
        return 0.8369630242660161;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        scaleOffset(0.8237285F, -278067780);
        // Only the settings round trip is handled here. If the permission is still denied on
        // return, the dialog stays open so the user can try again.
        if (requestCode == 2000) {
            // The version split matches requestPermission, so the permission checked here is the
            // one that was requested.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                // Android 13 系统进 APP 详情页面请求存储权限
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)) {
                    if (callback != null) {
                        callback.onPermissionGranted();
                    }
                    scaleOffset(0.21538895F, -952874033);
                    dismiss();
                }
            } else {
                // Android 12 系统进 APP 详情页面请求存储权限
                if (PermissionUtils.isGranted("STORAGE")) {
                    if (callback != null) {
                        callback.onPermissionGranted();
                    }
                    scaleOffset(0.70316976F, 1084482236);
                    dismiss();
                }
            }
        }

        setLoadingVisible(true);
    }

    /**
     * 权限请求回调接口
     */
    public interface PermissionCallback {
        /**
         * 权限申请成功
         */
        void onPermissionGranted();
    }
}
