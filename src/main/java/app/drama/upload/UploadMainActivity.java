/*
 * Opens one of three upload screens only after the typed code's MD5 digest matches a stored
 * digest. The code is passed along as the "code" extra. Two of the three screens also need a
 * trimmed app id, and they are not opened when that field is blank.
 */
package app.drama.upload;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.drama.funwatch.R;

import com.app.core.ui.base.BaseToolbarActivity;

import app.util5.HashUtils;
import app.util5.ToastUtil;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 第三方短剧上传
 */
public class UploadMainActivity extends BaseToolbarActivity {

    /**
     * Set by every checkValidation call, even a failed one; a launch method only reads it after a
     * passing check.
     */
    private String validateCode;

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_cdp), () -> launchCdpUpload());

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_csj), () -> launchCsjUpload());

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_ks), () -> launchKsUpload());

    }

    private void launchCdpUpload(){

        // checkValidation returns true on failure, so a wrong code stops the launch here.
        if(checkValidation()){ return; }

        String cdpAppId = ((EditText)findViewById(R.id.et_cdp_app_id)).getText().toString();

        // The trim check rejects both empty input and input made only of spaces.
        if(cdpAppId == null || cdpAppId.trim().length() == 0) {
            ToastUtil.showShortToast("请输入容量appId");
            return;
        }

        Intent intent = new Intent(activityRef.get(), UploadDramaActivity3.class)
                .putExtra("appId", cdpAppId.trim())
                .putExtra("code", validateCode);

        startActivity(intent);
    }

    private void launchCsjUpload() {

        if(checkValidation()){ return; }

        // This target needs no app id, only the validated code.
        startActivity(new Intent(activityRef.get(), UploadDramaActivity2.class)
                .putExtra("code", validateCode));
    }

    /**
     * 验证校验码
     */
    private boolean checkValidation() {

        validateCode = ((EditText)findViewById(R.id.et_validate)).getText().toString();

        // The check passes only when the MD5 digest of the typed text equals the stored digest.
        // The return value is inverted: true means the check failed.
        if(!"715bd42258b0013d93b0df473c028df1".equals(HashUtils.md5(validateCode))) {
            ToastUtil.showShortToast("校验错误");
            return true;
        }

        return false;

    }

    private void launchKsUpload() {
        if(checkValidation()){ return; }

        String ksAppId = ((EditText)findViewById(R.id.et_ks_app_id)).getText().toString();

        if(ksAppId == null || ksAppId.trim().length() == 0) {
            ToastUtil.showShortToast("请输入快手内容appId");
            return;
        }

        // The app id is trimmed before it is passed, because UploadDramaActivity rejects any id
        // containing a non-digit.
        Intent intent = new Intent(activityRef.get(), UploadDramaActivity.class)
                .putExtra("appId", ksAppId.trim())
                .putExtra("code", validateCode);

        startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_upload_main;
    }

}
