/*
 * Watches the code field and re-evaluates only the confirm button, since the send-code view
 * depends on the mobile field alone.
 */
package com.weldemex.kuozhi.cuour.module.editphone.ui;

import android.text.Editable;
import android.text.TextWatcher;

class UpdatePhoneNumberActivity$2 implements TextWatcher {
    public final UpdatePhoneNumberActivity activity;

    public UpdatePhoneNumberActivity$2(UpdatePhoneNumberActivity updatePhoneNumberActivity) {
        this.activity = updatePhoneNumberActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        // Example: with 11 mobile characters, a b.f result of 1 leaves confirm disabled, while 2
        // enables it.
        if (androidx.media3.extractor.mkv.b.f(activity.codeInput) > 1 && activity.getMobileText().length() >= 11) {
            activity.confirmButton.setEnabled(true);
        } else {
            activity.confirmButton.setEnabled(false);
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
