package com.belbetia.auth.config;

import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * The full-screen portrait authorization page. The sign-in stand-in shows no page, so there is
 * nothing to lay out here.
 */
public class FullPortConfig extends BaseUIConfig {

    public FullPortConfig(Context context, PhoneNumberAuthHelper authHelper) {
        super(context, authHelper);
    }

    @Override
    public void configAuthPage() {
    }
}
