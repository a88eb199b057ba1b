/*
 * Screen for changing the password of the logged-in user: the mobile field is filled from the
 * stored user and locked, a verification code is requested through a dialog, and the new password
 * is submitted through the presenter. The text watchers enable the confirm button only when the
 * code, the mobile and both passwords meet their length rules. Presenter callbacks drive the rest:
 * a successful code request stores smsToken and starts a 60-second countdown on the send button. A
 * successful change cancels the timer and closes the screen.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.liveshow.ui.MultiCallbackHandler;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.mainMine.contract.RevisePwdContract;
import com.weldemex.kuozhi.cuour.module.mainMine.presenter.RevisePwdPresenter;
import com.weldemex.kuozhi.cuour.module.signIn.bean.CodeSmsBean;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.KeyboardUtil;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.common.utils.encrypt.XXTEA;
import com.ralronex.common.verification.VerificationCodeDialog;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.HashMap;

@Route(path = "/weldemex/mine_set/revise_pwd")
public class RevisePwdActivity extends BaseToolbarActivity<RevisePwdPresenter> implements RevisePwdContract.IRevisePwdView, View.OnClickListener {
    /**
     * Dialog opened by the send-code click; kept so onCodeSmsSuccess can dismiss it.
     */
    public VerificationCodeDialog codeDialog;
    public EditText mobileEdit;
    public EditText codeEdit;
    public EditText newPwdEdit;
    public EditText confirmPwdEdit;
    public TextView sendCodeView;
    public TextView confirmButton;
    public ImageView backView;
    /**
     * Empty until onCodeSmsSuccess stores the server's token; the confirm click refuses to submit
     * while it is empty.
     */
    public String smsToken = "";
    public LoadDialog loadDialog;
    public CheckBox newPwdToggle, confirmPwdToggle;

    @Override
    public final void initView() {
        loadDialog = LoadDialog.create(currentActivity);
        mobileEdit = findViewById(R.id.et_mobile);
        codeEdit = findViewById(R.id.et_code);
        newPwdEdit = findViewById(R.id.et_new_pwd);
        confirmPwdEdit = findViewById(R.id.et_confirm_pwd);
        sendCodeView = findViewById(R.id.tv_send_code);
        newPwdToggle = findViewById(R.id.cb_new_pwd);
        confirmPwdToggle = findViewById(R.id.cb_confirm_pwd);
        confirmButton = findViewById(R.id.btn_confirm);
        backView = findViewById(R.id.toolbar_back);
        sendCodeView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        backView.setOnClickListener(this);

        // The mobile comes from the stored user and the field is disabled, so it gets no watcher,
        // and the length checks in the watchers and the timer read this value.
        mobileEdit.setText(UserManagerKT.getUser().getMobile());
        mobileEdit.setEnabled(false);
        sendCodeView.setEnabled(true);
        newPwdToggle.setOnCheckedChangeListener(new RevisePwdActivity$1(this));
        confirmPwdToggle.setOnCheckedChangeListener(new RevisePwdActivity$2(this));
        // The three watchers share one enable rule, so whichever field changes, the confirm button
        // is re-evaluated against all of them.
        codeEdit.addTextChangedListener(new RevisePwdActivity$3(this));
        newPwdEdit.addTextChangedListener(new RevisePwdActivity$4(this));
        confirmPwdEdit.addTextChangedListener(new RevisePwdActivity$5(this));
    }

    @Override
    public final void initData() {

    }

    @Override
    public final IPresenter createPresenter() {
        return new RevisePwdPresenter(this);
    }

    public final String getMobile(){
        return mobileEdit.getText().toString();
    }

    public final String getNewPwd(){
        return newPwdEdit.getText().toString();
    }

    public final String getConfirmPwd(){
        return confirmPwdEdit.getText().toString();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_set_reset_pwd;
    }

    @Override
    public final void showError(String msg) {
        // Errors only dismiss the loading dialog; no message is shown here.
        loadDialog.dismiss();
    }

    public final static int zeroValue = 0;

    /**
     * Counts down 60 seconds in 1-second steps; with 42,700 ms left the label shows 42, because
     * integer division drops the fraction.
     */
    public final CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            sendCodeView.setText(String.format(getResources().getString(R.string.again_get_code), l / 1000));
        }

        @Override
        public void onFinish() {
            sendCodeView.setText(getResources().getString(R.string.get_code));
            // At the end the send button is re-enabled only when the mobile has at least 11
            // characters.
            if (getMobile().length() >= 11) {
                sendCodeView.setEnabled(true);
            }
        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_send_code) {
            // The dialog receives a handler built from this activity and the value 28.
            codeDialog = VerificationCodeDialog.openDialog(getSupportFragmentManager(), new MultiCallbackHandler(this, 28));
        } else if (v.getId() == R.id.btn_confirm) {
            // Each early return reports the click itself, so every path through onClick reports it
            // exactly once.
            if (TextUtils.isEmpty(smsToken)) {
                ToastUtil.showToast(0, getResources().getString(R.string.code_error));
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!getNewPwd().equals(getConfirmPwd())) {
                ToastUtil.showToast(0, getString(R.string.confirm_pwd_and_revise_pwd_different));
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            HashMap<String, String> params = new HashMap<>();
            params.put("smsToken", smsToken);
            params.put("smsCode", codeEdit.getText().toString());
            // The password goes into the request only after passing through XXTEA.decryptToBase64,
            // with the host part of the API base URL as the second argument; the plain text is not
            // put in the map.
            params.put("encrypt_password", XXTEA.decryptToBase64(getNewPwd(), Uri.parse(AppServerConfig.getApiBaseUrl()).getHost()));
            presenter.checkPassword(getMobile(), params);
        } else if (v.getId() == R.id.toolbar_back) {
            KeyboardUtil.hideKeyboard(contextActivity);
            finish();
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCodeSmsError(String msg) {
        ToastUtil.showToast(0, msg);
    }

    @Override
    public final void onCodeSmsSuccess(BaseEntity result) {
        if (codeDialog != null) {
            codeDialog.dismissAllowingStateLoss();
        }
        // The button is disabled before the timer starts, and onFinish re-enables it.
        sendCodeView.setEnabled(false);
        countDownTimer.start();
        ToastUtil.showToast(0, getResources().getString(R.string.send_code_success));
        // Throws ClassCastException if the data is not a CodeSmsBean; the token is stored last,
        // after the dialog is closed and the countdown has begun.
        smsToken = ((CodeSmsBean) result.getData()).getSmsToken();
    }

    @Override
    public final void onRevisePwdError(String msg) {
        ToastUtil.showToast(0, msg);
    }

    @Override
    public final void onRevisePwdSuccess() {
        ToastUtil.showToast(0, getResources().getString(R.string.update_pwd_success));
        // Cancelling stops pending ticks from updating the send button after the screen finishes.
        countDownTimer.cancel();
        finish();
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Cancelled again here for exits that do not pass through a successful change, such as the
        // back button.
        countDownTimer.cancel();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle override wraps the super call between the monitor's pre and post hooks
        // for the same event.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
