/*
 * Developer dialog for choosing which user type the app shows, optionally behind a passcode field.
 * initView wires the views and the passcode watcher. afterViewInit decides whether the field or
 * the radio options are visible, then checks the stored type before attaching the change listener.
 * onResume brings up the keyboard for a visible field, and onDestroyView detaches the watcher.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.os.BaseBundle;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.ralronex.common.env.AppEnvConfig;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;

public class DevConfigDialog extends BaseDialogFragment {
    /**
     * When true, a radio change restarts the app.
     */
    public boolean restartAppOnChange = true;

    public View checkView;
    public RadioGroup radioGroup;
    public AppCompatEditText passwordInput;
    /**
     * Kept so onDestroyView can remove it from the field.
     */
    public TextWatcher passwordWatcher;
    /**
     * Read from the validatePassword argument, and false when that argument is absent.
     */
    public boolean validatePassword;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_dev_config;
    }

    @Override
    public final void initView(View view) {
        checkView = view.findViewById(R.id.cl_check);
        radioGroup = view.findViewById(R.id.rg);
        passwordInput = view.findViewById(R.id.et_pwd);
        passwordWatcher = new DevConfigDialog$2(this);
        passwordInput.addTextChangedListener(passwordWatcher);
    }

    @Override
    public final void afterViewInit() {
        BaseBundle arguments = getArguments();
        if (null != arguments) {
            validatePassword = arguments.getBoolean("validatePassword");
        }
        long current = System.currentTimeMillis();
        // The current time is the default, so with no stored success the difference below is
        // exactly 0.
        long lastSuccessTime = DataStoreUtils.getConfig().getLong("sp_last_input_test_flag_pwd_success_time", current);
        if (validatePassword) {
            long timeout = current - lastSuccessTime;
            // Example: a success stored 120000 ms ago is under 300 * 1000 = 300000 ms (five
            // minutes), so the options show directly. A difference of 0, meaning nothing stored,
            // or anything older asks for the passcode.
            if (timeout == 0 || timeout >= 300 * 1000) {
                //超时
                passwordInput.setVisibility(View.VISIBLE);
                checkView.setVisibility(View.GONE);
            } else {
                //未超时
                passwordInput.setVisibility(View.GONE);
                checkView.setVisibility(View.VISIBLE);
            }
        } else {
            passwordInput.setVisibility(View.GONE);
            checkView.setVisibility(View.VISIBLE);
        }

        int checkedId;
        // Maps the enum's ordinal: 1 to test users, 2 to all users, and 0 or anything else to
        // official users, so the enum's declaration order must stay in step with these cases.
        switch (AppEnvConfig.getVisibleUserType().ordinal()) {
            case 1:
                checkedId = R.id.rb_test_users;
                break;
            case 2:
                checkedId = R.id.rb_all_users;
                break;
            case 0:
            default:
                checkedId = R.id.rb_official_users;
        }
        radioGroup.check(checkedId);
        // Attached after check() so that setting the initial selection does not fire the listener
        // and restart the app.
        radioGroup.setOnCheckedChangeListener(new DevConfigDialog$3(this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (null != passwordWatcher) {
            passwordInput.removeTextChangedListener(passwordWatcher);
            passwordWatcher = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (passwordInput.getVisibility() == View.VISIBLE) {
            passwordInput.postDelayed(new DevConfigDialog$1(this, true), 200);
        }
    }

    @Override
    public final float getWidthRatio() {
        return 1.0F;
    }

    /**
     * Placement hooks read by the base dialog: full width, no gravity and a Y offset of -100.
     */
    @Override
    public final int getGravity() {
        return Gravity.NO_GRAVITY;
    }

    @Override
    public final int getYOffset() {
        return -100;
    }

    @Override
    public final boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public final boolean isCancelableOnTouch() {
        return false;
    }
}
