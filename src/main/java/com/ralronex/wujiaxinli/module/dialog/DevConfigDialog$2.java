/*
 * Watches the password field until its trimmed text matches a fixed passcode, ignoring case. On a
 * match it records the success time, hides the field and keyboard, opens a developer route through
 * ARouter and closes the dialog.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.common.utils.DataStoreUtils;

class DevConfigDialog$2 implements TextWatcher {
    public final DevConfigDialog dialog;

    public DevConfigDialog$2(DevConfigDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable != null && "20220815".equalsIgnoreCase(editable.toString().trim())) {
            // DevConfigDialog reads this time to skip the password for the next five minutes.
            DataStoreUtils.getConfig().putLong("sp_last_input_test_flag_pwd_success_time", System.currentTimeMillis());
            dialog.passwordInput.setVisibility(View.GONE);
            // The keyboard is hidden 200 ms later, through the field's own message queue.
            dialog.passwordInput.postDelayed(new DevConfigDialog$1(dialog, false), 200);
            ARouter.getInstance().build("/wujia/main/mine/dev/switchnetwork").navigation(dialog.activity);
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
