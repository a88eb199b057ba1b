/*
 * Screen for changing the account's mobile number. The send view validates the number and opens a
 * captcha dialog, whose listener asks the presenter for an SMS code. A successful send starts a 60
 * second countdown and keeps the returned smsToken. Confirm sends mobile, code and token to a
 * repeat check, whose answer either asks about merging or submits changeMobile at once. A
 * successful change clears the user session and, through a dialog, leads to the main screen and
 * then sign-in.
 */
package com.weldemex.kuozhi.cuour.module.editphone.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.view.dialog.SuperNoTitleDialog;
import com.weldemex.commonlib.view.dialog.SureNoTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.editphone.bean.RepeatPhoneBean;
import com.weldemex.kuozhi.cuour.module.editphone.contract.UpdatePhoneContract;
import com.weldemex.kuozhi.cuour.module.editphone.presenter.UpdatePhonePresenter;
import com.weldemex.kuozhi.cuour.module.signIn.bean.CodeSmsBean;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.user.UserSyncManager;
import com.ralronex.common.utils.RexUtil;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.common.verification.VerificationCodeDialog;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.HashMap;

@Route(path = "/weldemex/mine_set/update_phone")
public class UpdatePhoneNumberActivity extends BaseToolbarActivity<UpdatePhonePresenter> implements View.OnClickListener, UpdatePhoneContract.IUpdatePhoneView {
    public static final int defaultFlag;
    public EditText mobileInput;
    public EditText codeInput;
    public TextView sendCodeView;
    public TextView confirmButton;
    /**
     * Stays empty until a code send returns data; confirm sends whatever value it holds as
     * sms_token.
     */
    public String smsToken = "";
    /**
     * Null until the send view is first clicked with a valid number; onSendCodeSuccess dismisses
     * it if set.
     */
    public VerificationCodeDialog verificationDialog;

    /**
     * A single 60 second countdown with one-second ticks, started on each successful send and
     * cancelled in onDestroy.
     */
    public final CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, so 59000 ms remaining formats as 59 in the again_get_code
            // text.
            sendCodeView.setText(String.format(getResources().getString(R.string.again_get_code), millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            sendCodeView.setText(getResources().getString(R.string.get_code));
            // Re-enables sending only if the mobile field holds at least 11 characters; otherwise
            // the mobile watcher enables it on a later edit.
            if (getMobileText().length() >= 11) {
                sendCodeView.setEnabled(true);
            }
        }
    };

    static {
        defaultFlag = 0;
    }

    /**
     * Returns the raw, untrimmed text, which the watchers, the timer, the captcha listener and the
     * regex all read.
     */
    public final String getMobileText() {
        return mobileInput.getText().toString();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.kt_activity_update_phone_number;
    }

    @Override
    public final void initView() {
        setToolbarTitle("修改手机号");
        mobileInput = (EditText) findViewById(R.id.et_mobile);
        codeInput = (EditText) findViewById(R.id.et_code);
        sendCodeView = (TextView) findViewById(R.id.tv_send_code);
        confirmButton = (TextView) findViewById(R.id.btn_confirm);
        sendCodeView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        mobileInput.addTextChangedListener(new UpdatePhoneNumberActivity$1(this));
        codeInput.addTextChangedListener(new UpdatePhoneNumberActivity$2(this));
    }

    @Override
    public final void initData() {

    }

    @Override
    public final IPresenter createPresenter() {
        return new UpdatePhonePresenter(this);
    }

    @Override
    public final void showToast(String msg) {
        ToastUtil.showToast(0, msg);
    }

    @Override
    public final void onSendCodeSuccess(BaseEntity baseEntity) {
        // Closes the captcha dialog now that the code is sent; it is null if no dialog was opened.
        if (verificationDialog != null) {
            verificationDialog.dismissAllowingStateLoss();
        }
        // Sending is disabled and the countdown started before the body is read, so a null entity
        // still gets both.
        sendCodeView.setEnabled(false);
        countDownTimer.start();
        ToastUtil.showToast(0, getResources().getString(R.string.send_code_success));
        // With a null entity, smsToken keeps its previous value, which is empty before the first
        // successful send.
        if (baseEntity == null) {
            return;
        }
        CodeSmsBean codeSmsBean = (CodeSmsBean) baseEntity.getData();
        smsToken = codeSmsBean.getSmsToken();
    }

    @Override
    public final void onRepeatPhoneChecked(RepeatPhoneBean repeatPhoneBean) {
        // A null bean stops here, with no request and no dialog.
        if (repeatPhoneBean == null) {
            return;
        }
        if (repeatPhoneBean.getData().getRepeatToken() != null) {
            String repeatStr = repeatPhoneBean.getData().getRepeatToken();
        }

        // When isRepeat is true, a dialog with both cancel flags false asks first. When it is
        // false, changeMobile is submitted at once with the bean's repeat token, which may be
        // null.
        if (repeatPhoneBean.getData().isRepeat()) {
            SureNoTitleDialog sureNoTitleDialog = new SureNoTitleDialog();
            sureNoTitleDialog.message = "新账号已存在，是否合并账号？";
            sureNoTitleDialog.sureText = "是";
            sureNoTitleDialog.cancelText = "否";
            sureNoTitleDialog.callBack = new UpdatePhoneNumberActivity$5(this, repeatPhoneBean);
            sureNoTitleDialog.canceledOnTouchOutside = false;
            sureNoTitleDialog.cancelable = false;
            sureNoTitleDialog.showSafely(getSupportFragmentManager());
        } else {
            submitWithRepeatToken(repeatPhoneBean.getData().getRepeatToken());
        }
    }

    /**
     * Sends mobile, sms_code and repeatToken to changeMobile. If either field is empty, it returns
     * without a request and the number stays as it was.
     */
    public final void submitWithRepeatToken(String repeatToken) {
        if (TextUtils.isEmpty(mobileInput.getText().toString()) ||
                TextUtils.isEmpty(codeInput.getText().toString())) {
            return;
        }
        HashMap<String, Object> params2 =new HashMap<>();
        params2.put("mobile", mobileInput.getText().toString());
        params2.put("sms_code",codeInput.getText().toString());
        params2.put("repeatToken", repeatToken);
        presenter.checkRepeatPhone(params2);
    }

    @Override
    public final void onUpdatePhoneSuccess() {
        // clearUserSession runs before the dialog shows, so it has run whatever the user then does
        // with the dialog.
        UserSyncManager.clearUserSession();
        SuperNoTitleDialog dialog = new SuperNoTitleDialog();
        dialog.message = "修改成功，请重新去登录";
        dialog.confirmText = "好的，去登录";
        dialog.callBack = new UpdatePhoneNumberActivity$4(this);
        dialog.canceledOnTouchOutside = false;
        dialog.cancelable = false;
        dialog.showSafely(getSupportFragmentManager());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_send_code) {
            // Accepts exactly 11 digits starting with 1. For example, 10000000000 passes, while
            // 1000000000 (10 digits) and 20000000000 fail with a format toast and no captcha.
            if (!RexUtil.matchesRegex(getMobileText(), "^[1]\\d{10}$")) {
                ToastUtil.showToast(0, getResources().getString(R.string.mobile_format_error));
                // Tracked before the early return, so a rejected click is still recorded once.
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The listener sends the SMS request only after the captcha passes; the dialog is kept
            // so onSendCodeSuccess can close it.
            verificationDialog = VerificationCodeDialog.openDialog(getSupportFragmentManager(), new CaptchaVerifyListener(this));
        } else if (id == R.id.btn_confirm) {
            // No field check is made here, because the watchers enable confirm only under their
            // rule; smsToken is empty if no code send has returned data.
            HashMap<String, Object> params = new HashMap<>();
            params.put("mobile", mobileInput.getText().toString());
            params.put("sms_code",codeInput.getText().toString());
            params.put("sms_token", smsToken);
            presenter.updatePhone(params);
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void showUpdateProgress(String error) {
        ToastUtil.showToast(0, error);
    }

    @Override
    public final void showError3(String error) {
        ToastUtil.showToast(0, error);
    }

    @Override
    public final void onReceiveMessage(MessageEvent msg) {
        super.onReceiveMessage(msg);
        // Only event code 20 closes this screen; every other code ends after the base handling.
        if (msg.code != 20) {
            return;
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle override wraps the super call in pre and post notifications to
        // EnhancedActivityLifeCycleManager, in that order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        // Cancelled before super.onDestroy so that no later tick or finish callback writes to
        // sendCodeView after teardown.
        countDownTimer.cancel();
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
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
