/*
 * Handles three BottomPayVerifyDialog buttons chosen by type. 0 submits the typed code for
 * verification, 1 opens a captcha dialog whose success path in DialogListenerAdapter requests a
 * new code, and any other value closes the dialog. Verification and the code request both send
 * code type "10" with the same decrypted phone, so the two must stay in step.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.text.TextUtils;
import android.view.View;

import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.EncryptUtil;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.common.verification.VerificationCodeDialog;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import util.MapUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public final class PayVerifyClickListener implements View.OnClickListener {
    public final int type;
    public final BottomPayVerifyDialog dialog;

    public PayVerifyClickListener(BottomPayVerifyDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                String obj = dialog.codeEditText.getText().toString();
                // On empty input only a toast is shown and the break skips the network call,
                // though the click is still tracked.
                if (TextUtils.isEmpty(obj)) {
                    dialog.getContext();
                    ToastUtil.showToast(0, "请输入验证码");
                    break;
                } else {
                    String str = "";
                    try {
                        // If decryption fails, the phone is sent as an empty string.
                        str = new String(EncryptUtil.aesDecryptHex(UserManagerQB.getUser().getMobileAes(), "YOUR_AES_KEY_16B".getBytes(StandardCharsets.UTF_8)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    HashMap h = MapUtils.hashMapOf("codeType", "10", "phone", str);
                    h.put("code", obj);
                    // A fresh api is created on each submit, and the result comes back on the main
                    // thread to BottomPayVerifyDialog$3.
                    ApiUtil.getInstance().createServerApi(RetrofitApi.class).verifyUserCode(h).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BottomPayVerifyDialog$3(dialog));
                    break;
                }
            case 1:
                // The captcha dialog is opened on this dialog's child fragment manager, and the
                // returned reference is kept in the dialog's verificationCodeDialog field.
                dialog.verificationCodeDialog = VerificationCodeDialog.openDialog(dialog.getChildFragmentManager(), new DialogListenerAdapter(dialog));
                break;
            default:
                this.dialog.dismissAllowingStateLoss();
                break;
        }
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
