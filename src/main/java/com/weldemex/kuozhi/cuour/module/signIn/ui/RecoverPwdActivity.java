/*
 * Lets a user reset the password with an SMS code. Three text watchers enable the send-code and
 * submit buttons as the mobile, code and password fields fill in. A send-code click checks the
 * mobile format and opens a verification dialog. When the presenter reports the code sent,
 * showCodeSent stores the SMS token and starts a 60-second countdown that blocks resending. A
 * submit needs that token, so a code must be sent before a reset can go through; the presenter
 * then answers through showCheckSuccess or showCheckError, while showMessage and showError with
 * the tag "check" show and hide the loading dialog.
 */
package com.weldemex.kuozhi.cuour.module.signIn.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.common.OnClickUtils;
import com.weldemex.kuozhi.cuour.module.signIn.bean.CodeSmsBean;
import com.weldemex.kuozhi.cuour.module.signIn.contract.RecoverPwdContract;
import com.weldemex.kuozhi.cuour.module.signIn.presenter.RecoverPwdPresenter;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.common.utils.KeyboardUtil;
import com.ralronex.common.utils.RexUtil;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.common.utils.encrypt.XXTEA;
import com.ralronex.common.verification.VerificationCodeDialog;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.HashMap;

/**
 * 验证码变更密码页面
 */
@Route(path = "/weldemex/recover_pwd")
public class RecoverPwdActivity extends BaseToolbarActivity<RecoverPwdPresenter> implements RecoverPwdContract.IRecoverPwdView, View.OnClickListener {

    public EditText mobileInput;
    public EditText codeInput;
    public EditText passwordInput;
    public Button sendCodeButton;
    public Button signInButton;
    public CheckBox passwordToggle;
    /**
     * Token returned with a sent code. It stays empty until showCodeSent runs, and while it is
     * empty a submit click stops at the code-error toast.
     */
    public String smsToken = "";
    public LoadDialog loadDialog;
    /**
     * Kept so that showCodeSent can dismiss the dialog once the code is sent; it is null until the
     * first valid send-code click.
     */
    public VerificationCodeDialog verificationDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_recover_pwd;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle override wraps the super call between the monitor's pre and post hooks,
        // so the monitor sees the start and end of each phase.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Stops the countdown so later ticks no longer write to the button of a destroyed
        // activity.
        countDownTimer.cancel();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void initView() {
        setToolbarTitle(getResources().getString(R.string.recover_pwd));

        mobileInput = findViewById(R.id.et_mobile);
        codeInput = findViewById(R.id.et_code);
        passwordInput = findViewById(R.id.et_pwd);
        sendCodeButton = findViewById(R.id.btn_send_code);
        passwordToggle = findViewById(R.id.cb_pwd_switch);
        signInButton = findViewById(R.id.btn_signin);

        // Created once here; showMessage and showError use it, so they rely on initView having run
        // first.
        loadDialog = LoadDialog.create(currentActivity);

        KeyboardUtil.hideKeyboardDelay(currentActivity, mobileInput);
        sendCodeButton.setOnClickListener(this);
        signInButton.setOnClickListener(this);

        // Toggles between plain and masked password, keeping the cursor at the end
        passwordToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordInput.postInvalidate();
                    Editable editable = passwordInput.getText();
                    if (editable != null) {
                        Selection.setSelection(editable, editable.length());
                    }
                } else {
                    passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordInput.postInvalidate();
                    passwordInput.setSelection(passwordInput.getText().length());
                }
                // The click is recorded after the visibility change, for both the checked and the
                // unchecked state.
                CdpAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        mobileInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // All three watchers repeat the same gate. Send-code needs the mobile check of at
                // least 11, and submit also needs the code check above 0 and the password check of
                // at least 6. Change these thresholds in all three watchers together.
                if (androidx.media3.extractor.mkv.b.f(mobileInput) >= 11) {
                    // Any mobile edit that passes the threshold enables send-code, and this also
                    // happens while the countdown is running.
                    sendCodeButton.setEnabled(true);
                    if (androidx.media3.extractor.mkv.b.f(codeInput) > 0 && androidx.media3.extractor.mkv.b.f(passwordInput) >= 6) {
                        signInButton.setEnabled(true);
                    } else {
                        signInButton.setEnabled(false);
                    }
                } else {
                    sendCodeButton.setEnabled(false);
                    signInButton.setEnabled(false);
                }
            }
        });

        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the code field's own check decides the first branch; the mobile and
                // password fields are read again so the button reflects all three fields.
                if (androidx.media3.extractor.mkv.b.f(codeInput) > 0) {
                    if (androidx.media3.extractor.mkv.b.f(mobileInput) >= 11 && androidx.media3.extractor.mkv.b.f(passwordInput) >= 6) {
                        signInButton.setEnabled(true);
                    } else {
                        signInButton.setEnabled(false);
                    }
                } else {
                    signInButton.setEnabled(false);
                }
            }
        });

        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The show/hide checkbox is visible only while the password field has content, and
                // it goes away when the field is cleared.
                if (androidx.media3.extractor.mkv.b.f(passwordInput) > 0) {
                    passwordToggle.setVisibility(View.VISIBLE);
                } else {
                    passwordToggle.setVisibility(View.GONE);
                }

                if (androidx.media3.extractor.mkv.b.f(passwordInput) >= 6) {
                    if (androidx.media3.extractor.mkv.b.f(mobileInput) >= 11 && androidx.media3.extractor.mkv.b.f(codeInput) > 0) {
                        signInButton.setEnabled(true);
                    } else {
                        signInButton.setEnabled(false);
                    }
                } else {
                    signInButton.setEnabled(false);
                }
            }
        });
    }

    @Override
    public final void initData() {

    }

    @Override
    public final IPresenter createPresenter() {
        // The presenter gets this activity as its view, so its results come back through the show
        // callbacks below.
        return new RecoverPwdPresenter(this);
    }

    @Override
    public final void showCodeSent(BaseEntity baseEntity) {
        if (verificationDialog != null) {
            // dismissAllowingStateLoss avoids an exception if the result arrives after the
            // activity has saved its state.
            verificationDialog.dismissAllowingStateLoss();
        }
        // The button is disabled before the 60-second timer starts; onFinish restores the label
        // and may enable it again.
        sendCodeButton.setEnabled(false);
        countDownTimer.start();
        ToastUtil.showToast(0, getResources().getString(R.string.send_code_success));
        // The cast assumes the entity's data is a CodeSmsBean. This token is what a later submit
        // sends as smsToken.
        smsToken = ((CodeSmsBean) baseEntity.getData()).getSmsToken();
    }

    @Override
    public final void showCodeError(String error) {
        ToastUtil.showToast(0, error);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_send_code) {
            // The pattern accepts exactly 11 digits with a leading 1, so "13800000000" passes,
            // while "23800000000" or a 10-digit number fails.
            if (!RexUtil.matchesRegex(getMobile(), "^[1]\\d{10}$")) {
                ToastUtil.showToast(0, getResources().getString(R.string.mobile_format_error));
                // Each early return records the click itself, because it skips the shared tracking
                // call at the end.
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            // No request is made here directly. The dialog gets this activity through
            // SwitchingCallbackAdapter with mode 0, and the reference is kept so showCodeSent can
            // dismiss it.
            verificationDialog = VerificationCodeDialog.openDialog(getSupportFragmentManager(), new SwitchingCallbackAdapter(this, 0));

        } else if (view.getId() == R.id.btn_signin) {
            // The shared click throttle drops quick repeat taps before any validation runs.
            if (!OnClickUtils.getInstance().isClickAllowed()) {
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            if (!RexUtil.matchesRegex(getMobile(), "^[1]\\d{10}$")) {
                ToastUtil.showToast(0, getResources().getString(R.string.mobile_format_error));
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            // A code must have been sent from this activity first; a typed code alone is not
            // enough.
            if (TextUtils.isEmpty(smsToken)) {
                ToastUtil.showToast(0, getResources().getString(R.string.code_error));
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            HashMap<String, String> map = new HashMap<>();
            map.put("smsToken", smsToken);
            map.put("smsCode", codeInput.getText().toString());
            // The password goes through XXTEA.decryptToBase64, keyed by the host of the API base
            // URL, so the key follows the configured server.
            map.put("encrypt_password", XXTEA.decryptToBase64(passwordInput.getText().toString(), Uri.parse(AppServerConfig.getApiBaseUrl()).getHost()));
            // The mobile is passed as its own argument, and the map carries the token, the typed
            // code and the transformed password.
            presenter.verifyCode(getMobile(), map);
        }
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void showCheckSuccess() {
        ToastUtil.showToast(0, getResources().getString(R.string.update_pwd_success));
        // Any running countdown is stopped before the activity finishes, so its ticks no longer
        // update the button.
        countDownTimer.cancel();
        finish();
    }

    @Override
    public final void showCheckError(String error) {
        ToastUtil.showToast(0, error);
    }

    @Override
    public final void showMessage(String tag) {
        // Only the "check" tag drives the loading dialog; other tags are ignored here and in
        // showError.
        if ("check".equals(tag)) {
            loadDialog.show();
        }
    }

    @Override
    public final void showError(String tag) {
        if ("check".equals(tag)) {
            loadDialog.dismiss();
        }
    }

    public final String getMobile() {
        return mobileInput.getText().toString();
    }

    /**
     * Runs for 60 seconds and ticks once a second. onTick shows whole seconds left, so 59,999 ms
     * remaining shows as 59.
     */
    public final CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            sendCodeButton.setText(String.format(getResources().getString(R.string.again_get_code), millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            sendCodeButton.setText(getResources().getString(R.string.get_code));
            // Send-code is enabled again only if the mobile field holds at least 11 characters at
            // that moment.
            if (getMobile().length() >= 11) {
                sendCodeButton.setEnabled(true);
            }
        }
    };

}
