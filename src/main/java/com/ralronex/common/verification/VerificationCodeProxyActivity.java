package com.ralronex.common.verification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * An invisible trampoline that turns the inner activity's result into a VerificationCallback call.
 */
public class VerificationCodeProxyActivity extends AppCompatActivity {

    private static final int REQUEST_CODE = 1001;

    public interface VerificationCallback {
        void onVerified(String captchaId, String captchaData);
    }

    /**
     * This is set by VerificationCodeHelper before launch. It is cleared after one delivery and in
     * onDestroy of a finishing screen, so it fires at most once.
     */
    public static VerificationCallback callback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated from saved state, the inner page is already open and its result comes here.
        if (savedInstanceState != null) return;

        // 接收参数
        String serverEnv = getIntent().getStringExtra("extra_server_env");
        String url = getIntent().getStringExtra("extra_h5_url");

        // 启动内部 Activity
        Intent intent = new Intent(this, VerificationCodeActivity.class);
        intent.putExtra("extra_server_env", serverEnv);
        intent.putExtra("extra_h5_url", url);

        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE) {
            // A cancel or missing data finishes without invoking the callback.
            if (resultCode == Activity.RESULT_OK && data != null) {
                String captchaId = data.getStringExtra("extra_captcha_id");
                String captchaData = data.getStringExtra("extra_captcha_data");

                if (callback != null) {
                    callback.onVerified(captchaId, captchaData);
                    callback = null;
                }
            }
            // This finishes for any result code returned for this request.
            finish(); // 任务完成，销毁自身
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the static reference keeps a finished screen from holding the caller's
        // callback; a screen destroyed to be recreated keeps it for the inner page's result.
        if (isFinishing()) callback = null;
    }
}
