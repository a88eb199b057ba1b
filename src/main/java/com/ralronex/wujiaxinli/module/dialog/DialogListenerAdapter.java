/*
 * Adapts two callbacks for dialogs stored as a generic listener. A passed captcha in
 * BottomPayVerifyDialog triggers an SMS code request, and an item click in HomeDataFilterDialog
 * closes the dialog and forwards the clicked position as the filter. Each method casts the stored
 * listener to its own dialog class, so an instance must receive only the callback that matches the
 * dialog it was built with.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.EncryptUtil;
import com.ralronex.common.verification.interfaces.VerificationCodeListener;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.module.login.model.SignInByMobileModel;
import com.ralronex.wujiaxinli.module.mainhome.MainHomeCallbacks;

import util.MapUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public final class DialogListenerAdapter implements VerificationCodeListener, BaseQuickAdapter.OnItemClickListener {
    public final View.OnCreateContextMenuListener listener;

    public DialogListenerAdapter(View.OnCreateContextMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public void onVerificationPassed(String captchaId, String captchaData) {
        BottomPayVerifyDialog dialog = (BottomPayVerifyDialog) this.listener;
        String str = "";
        // Decrypts the user's hex-encoded AES mobile number with a fixed key. If decryption
        // throws, the phone stays an empty string and the request is still sent.
        try {
            str = new String(EncryptUtil.aesDecryptHex(UserManagerQB.getUser().getMobileAes(), "YOUR_AES_KEY_16B".getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request body carries the captcha id and data, code type "10" and the decrypted
        // phone.
        HashMap h = MapUtils.hashMapOf("captchaId", captchaId, "captchaData", captchaData);
        h.put("codeType", "10");
        h.put("phone", str);
        SignInByMobileModel model = new SignInByMobileModel();
        RetrofitApi api = model.api;
        // The model is new, so its api is normally unset and is created from ApiUtil, then stored
        // back on the model.
        if (api == null) {
            api = ApiUtil.getInstance().createServerApi(RetrofitApi.class);
        }
        model.api = api;
        // The request runs on the io scheduler, and its result is delivered on the main thread to
        // BottomPayVerifyDialog$2, which holds the dialog.
        api.sendCode(h).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BottomPayVerifyDialog$2(dialog));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeDataFilterDialog dialog = (HomeDataFilterDialog) this.listener;
        // The dialog closes before the filter is applied. With no filterListener set, the click
        // only closes the dialog.
        dialog.dismiss();
        MainHomeCallbacks callbacks = dialog.filterListener;
        if (callbacks != null) {
            callbacks.applyFilter(position);
        }
    }
}
