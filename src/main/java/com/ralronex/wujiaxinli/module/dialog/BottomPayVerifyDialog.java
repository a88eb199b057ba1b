/*
 * A bottom sheet that verifies the user by SMS before a VIP payment. It shows the account's mobile
 * number, a send-code button with a 60-second countdown, a code field and a verify button. Clicks
 * go through PayVerifyClickListener instances tagged with different integers. The subscriber
 * classes in this package later dismiss verificationCodeDialog, start countDownTimer or continue
 * payment through vipHolder. onStart enlarges the window and switches to adjustResize so the code
 * field stays above the keyboard.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.verification.VerificationCodeDialog;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.view.edit.ESClearEditText;
import com.ralronex.wujiaxinli.module.vip.VipPayCallback;

public class BottomPayVerifyDialog extends BaseDialogFragment {

    public TextView mobileText;
    public TextView sendCodeText;
    public ESClearEditText codeEditText;

    /**
     * Created in afterViewInit, started by the send-code success handler and cancelled in
     * onDestroyView.
     */
    public CountDownTimer countDownTimer;
    /**
     * This may be null; the send-code handler dismisses it on both success and error.
     */
    public VerificationCodeDialog verificationCodeDialog;
    /**
     * When non-null, successful verification resumes the purchase on its activity.
     */
    public VipPayCallback vipHolder;


    public BottomPayVerifyDialog() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_bottom_pay_verify;
    }

    @Override
    public final void initView(View view) {
        mobileText = view.findViewById(R.id.tv_mobile);
        sendCodeText = view.findViewById(R.id.tv_send_code);
        codeEditText = view.findViewById(R.id.codeEditText);
        // A single listener class is used, with the tag selecting the action: 1 for send code, 0
        // for verify and 2 for the container.
        sendCodeText.setOnClickListener(new PayVerifyClickListener(this, 1));
        view.findViewById(R.id.verify).setOnClickListener(new PayVerifyClickListener(this, 0));
        View containerCl = view.findViewById(R.id.cl_container);
        // 加载加载动画
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom);
        containerCl.startAnimation(animation);
        containerCl.setOnClickListener(new PayVerifyClickListener(this, 2));

    }

    @Override
    public final void afterViewInit() {
        // The timer runs 60,000 ms with 1,000 ms ticks. Integer division shows whole seconds, so
        // 59,400 ms remaining displays 59. The button stays disabled while ticking and is
        // re-enabled with the plain label on finish.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                sendCodeText.setText(String.format(getResources().getString(R.string.again_get_code),  millisUntilFinished / 1000));
                sendCodeText.setEnabled(false);
            }

            @Override
            public void onFinish() {
                sendCodeText.setText(getResources().getString(R.string.get_code));
                sendCodeText.setEnabled(true);
            }
        };

        // A logged-in user must exist, because getUser() is dereferenced directly.
        mobileText.setText(UserManagerQB.getUser().getMobile());
    }

    @Override
    public final int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public final boolean isCancelableOnTouch() {
        return true;
    }

    @Override
    public final boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public final float getWidthRatio() {
        return 1f;
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops pending ticks from writing into sendCodeText after the view is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            //保持其余 SystemUiVisibility 设置，清除 LAYOUT_STABLE 与 LAYOUT_HIDE_NAVIGATION
            View decorView = window.getDecorView();
            // Only the two layout flags are cleared; the AND with their complements keeps every
            // other visibility bit unchanged.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    & ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    & ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            //adjustResize
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            // A full-height window anchored at the bottom lets adjustResize shrink the content
            // when the keyboard opens.
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
        }
    }


    public interface OnVerifyListener {
    }
}
