/*
 * Handles the buttons of the feedback dialog opened from the phone number entry. One button opens
 * customer service through AdvisoryLauncher. The other shows a call prompt with the customer
 * service number.
 */
package com.ralronex.wujiaxinli.module.homemine;

import com.ralronex.common.dialog.FeedbackDialog;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.AdvisoryLauncher;
import com.ralronex.wujiaxinli.module.dialog.CommonDialog2;

class MainMineFragmentV2$6 implements FeedbackDialog.OnclickListener {
    final MainMineFragmentV2 fragment;
    final FeedbackDialog dialog;

    MainMineFragmentV2$6(MainMineFragmentV2 mainMineFragmentv2, FeedbackDialog feedbackDialog) {
        this.fragment = mainMineFragmentv2;
        this.dialog = feedbackDialog;
    }

    @Override
    public void onFeedback() {
        // Each action closes the feedback dialog first, so the next screen or prompt is not
        // stacked above it.
        this.dialog.dismiss();
        AdvisoryLauncher.Builder builder = new AdvisoryLauncher.Builder();
        builder.context = this.fragment.hostActivity;
        builder.build().openCustomerService();
    }

    @Override
    public void onClick() {
        this.dialog.dismiss();
        // The number comes from the cached user's customer info and goes both into the prompt text
        // and into DialPhoneListener for the positive button; the negative button gets no
        // listener.
        String phoneNumber = UserManagerQB.getUser().getCustomerInfo();
        CommonDialog2.Builder builder = new CommonDialog2.Builder(this.fragment.requireContext());
        builder.content = phoneNumber;
        DialPhoneListener callListener = new DialPhoneListener(this, phoneNumber);
        builder.positiveText = "呼叫";
        builder.positiveListener = callListener;
        builder.negativeText = "取消";
        builder.negativeListener = null;
        builder.show();
    }
}
