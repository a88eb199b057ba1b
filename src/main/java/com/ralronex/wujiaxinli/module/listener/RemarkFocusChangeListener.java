/*
 * Focus listener for the remark field. On the first focus change while a nickname is shown, it
 * marks the field as no longer showing the nickname and switches the text colour. Whenever the
 * field gains focus, it also enables the save button.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.view.View;

import com.ralronex.wujiaxinli.R;

public final class RemarkFocusChangeListener implements View.OnFocusChangeListener {
    public final RemarkSettingActivity activity;

    public RemarkFocusChangeListener(RemarkSettingActivity remarkSettingActivity) {
        this.activity = remarkSettingActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // The isUsingNickname flag is cleared here, so the colour change runs only once even if
        // focus moves several times.
        if (activity.isUsingNickname) {
            activity.isUsingNickname = false;
            activity.remarkEditText.setTextColor(activity.getColor(R.color.color_1a2b3e));
        }
        // Losing focus never disables the save button. Once the field has been focused, the button
        // stays enabled.
        if (z) {
            activity.saveButton.setEnabled(true);
        }
    }
}
