package com.belbetia.auth.config;

import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * A layout of the one-key login's authorization page: AliOneKeyLoginManager builds one once the
 * helper exists and applies it on every initHelper.
 */
public abstract class BaseUIConfig {
    public final Context context;
    public final PhoneNumberAuthHelper authHelper;

    public BaseUIConfig(Context context, PhoneNumberAuthHelper authHelper) {
        this.context = context;
        this.authHelper = authHelper;
    }

    public abstract void configAuthPage();
}
