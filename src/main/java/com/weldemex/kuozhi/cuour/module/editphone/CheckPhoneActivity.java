/*
 * Phone-verification screen that shows the current user's mobile read-only, requests an SMS code
 * through a verification dialog, and submits the mobile, the typed code and the saved SMS token to
 * CheckPhonePresenter. The presenter's subscribers call back into the view methods here. A
 * successful send disables the send label, starts a 60-second countdown and stores the token. A
 * successful verification opens the update-phone route. A message event with code 20 closes the
 * screen, and every lifecycle callback is wrapped in pre and post notifications to
 * EnhancedActivityLifeCycleManager.
 */
package com.weldemex.kuozhi.cuour.module.editphone;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.media3.extractor.mkv.b;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.audio.LiveRoomHelper;
import com.baijiayun.liveshow.ui.MultiCallbackHandler;
import com.weldemex.commonlib.view.dialog.SuperNoTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.editphone.contract.EditPhoneContract;
import com.weldemex.kuozhi.cuour.module.editphone.presenter.CheckPhonePresenter;
import com.weldemex.kuozhi.cuour.module.signIn.bean.CodeSmsBean;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.common.verification.VerificationCodeDialog;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.HashMap;

/**
 * The router annotation registers this screen under this path, so it is opened by path rather than
 * by class.
 */
@Route(path = "/weldemex/mine_set/check_phone")
public class CheckPhoneActivity extends BaseToolbarActivity<CheckPhonePresenter>
        implements View.OnClickListener, EditPhoneContract.ICheckPhoneView {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Filled from the current user and disabled, so the number sent on confirm is always the
     * stored one.
     */
    public EditText mobileEdit;

    /**
     * Watched by CheckPhoneActivity$1, which enables or disables confirmButton from its content.
     */
    public EditText codeEdit;

    /**
     * Disabled while the countdown runs and relabelled with the remaining seconds on each tick.
     */
    public TextView sendCodeView;

    public TextView confirmButton;

    public TextView phoneTipsView;

    /**
     * Created on the first tips click and reused on later clicks.
     */
    public SuperNoTitleDialog phoneTipsDialog;

    /**
     * Kept so that a successful send can dismiss the dialog it came from.
     */
    public VerificationCodeDialog codeDialog;

    /**
     * Starts empty and is replaced only when a send succeeds with a non-null response. It is
     * posted as sms_token on confirm.
     */
    public String smsToken = "";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_check_phone;
    }

    @Override
    public final void initView() {
        setToolbarTitle("安全验证");
        mobileEdit = findViewById(R.id.et_mobile);
        codeEdit = findViewById(R.id.et_code);
        sendCodeView = findViewById(R.id.tv_send_code);
        confirmButton = findViewById(R.id.btn_confirm);
        phoneTipsView = findViewById(R.id.tv_phone_tips);
        sendCodeView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        phoneTipsView.setOnClickListener(this);
        // The mobile comes from the logged-in user held by UserManagerKT, not from user input.
        String mobile = UserManagerKT.getUser().getMobile();
        mobileEdit.setText(mobile);
        mobileEdit.setEnabled(false);

        // Sending starts enabled, so a code can be requested right away, while confirm waits for
        // the code watcher.
        sendCodeView.setEnabled(true);
        codeEdit.addTextChangedListener(new CheckPhoneActivity$1(this));
    }

    @Override
    public final void initData() {

    }

    @Override
    public final IPresenter createPresenter() {
        // The confirm handler casts the inherited presenter field back to CheckPhonePresenter, so
        // this must return that type.
        return new CheckPhonePresenter(this);
    }

    @Override
    public final void showToast(String message) {
        ToastUtil.showToast(0, message);
    }

    @Override
    public final void navigateToUpdatePhone() {
        // Reached from CheckPhonePresenter$4 once the server accepts the code.
        LiveRoomHelper.buildPostcard("/weldemex/mine_set/update_phone").navigation(currentActivity);
    }

    @Override
    public final void onSendCodeSuccess(BaseEntity response) {
        // The dialog exists only after a send click, so without this check a success arriving
        // first would throw.
        if (codeDialog != null) {
            codeDialog.dismissAllowingStateLoss();
        }
        // The label is disabled before the timer starts, so repeated sends are blocked for the
        // whole countdown.
        sendCodeView.setEnabled(false);
        countDownTimer.start();
        showToast(getResources().getString(R.string.send_code_success));
        // A null response still gets the countdown and toast, but smsToken keeps its previous
        // value.
        if (response == null) {
            return;
        }
        // Assumes the entity's data is a CodeSmsBean; any other type throws ClassCastException
        // here.
        CodeSmsBean codeSmsBean = (CodeSmsBean) response.getData();
        smsToken = codeSmsBean.getSmsToken();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_send_code) {//发送验证码
            // Only opens the dialog here; the send itself and onSendCodeSuccess are driven from
            // outside this method.
            codeDialog = VerificationCodeDialog.openDialog(getSupportFragmentManager(), new MultiCallbackHandler(this, 22));
        } else if (v.getId() == R.id.btn_confirm) {//手机号验证
            // If either field is empty the click does nothing, with no message shown.
            if (!TextUtils.isEmpty(mobileEdit.getText().toString()) && !TextUtils.isEmpty(codeEdit.getText().toString())) {
                HashMap<String, String> params = new HashMap<>();
                params.put("mobile", mobileEdit.getText().toString());
                params.put("sms_code", codeEdit.getText().toString());
                // Holds the token from the last successful send, or the initial empty string if
                // none succeeded.
                params.put("sms_token", smsToken);
                ((CheckPhonePresenter) presenter).verifyPhone(params);
            }
        } else if (v.getId() == R.id.tv_phone_tips) {//提示
            if (phoneTipsDialog == null) {
                phoneTipsDialog = new SuperNoTitleDialog();
            }
            phoneTipsDialog.message = "请联系班主任修改手机号！";
            phoneTipsDialog.confirmText = "知道了";
            // Back presses and outside taps are both disabled, so the dialog can only be closed
            // with its confirm button.
            phoneTipsDialog.cancelable = false;
            phoneTipsDialog.canceledOnTouchOutside = false;
            phoneTipsDialog.callBack = new SuperNoTitleDialog.CallBack() {
                @Override
                public void onConfirm(SuperNoTitleDialog dialog) {
                    phoneTipsDialog.dismissAllowingStateLoss();
                }
            };
            phoneTipsDialog.showSafely(getSupportFragmentManager());
        }
        // Runs for every click, including ids not matched above.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public final void showError2(String message) {
        // Reached from CheckPhonePresenter$4 when verification fails, with the exception's
        // message.
        ToastUtil.showToast(0, message);
    }

    /**
     * Sixty seconds in one-second ticks. Because this is a field, each activity instance has its
     * own timer.
     */
    public final CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division gives whole seconds; for example, 59 400 ms left shows 59.
            sendCodeView.setText(String.format(getResources().getString(R.string.again_get_code), (millisUntilFinished / 1000)));
        }

        @Override
        public void onFinish() {
            // The label text is reset first, so it returns even when the view stays disabled
            // below.
            sendCodeView.setText(getResources().getString(R.string.get_code));
            // The send label is re-enabled only when b.f of the mobile field is 11 or more;
            // otherwise it stays disabled after the countdown.
            if (b.f(mobileEdit) < 11) {
                return;
            }
            sendCodeView.setEnabled(true);
        }
    };


    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Cancelling stops later ticks and the finish callback from touching sendCodeView after
        // the screen is destroyed.
        countDownTimer.cancel();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onReceiveMessage(MessageEvent event) {
        super.onReceiveMessage(event);
        // Base handling runs first; here only code 20 closes the screen, and other codes are
        // ignored.
        switch (event.code) {
            case 20:
                finish();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle override brackets the super call with pre and post notifications in this
        // same order.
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
