/*
 * Observer that closes the one-key login page each time its observed value changes, whatever the
 * value is.
 */
package com.weldemex.kuozhi.cuour.module.signIn.ui;

import androidx.lifecycle.Observer;

import com.ralronex.common.provider.AliOnekeyLoginProvider;

public final class ApiErrorObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        AliOnekeyLoginProvider.INSTANCE.closeLoginPage();
    }
}
