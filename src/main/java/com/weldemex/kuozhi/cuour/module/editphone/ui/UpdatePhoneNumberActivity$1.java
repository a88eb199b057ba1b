/*
 * Watches the mobile field and resets both buttons after every edit. The send-code view needs at
 * least 11 characters. The confirm button also needs the value computed from codeInput by b.f to
 * exceed 1.
 */
package com.weldemex.kuozhi.cuour.module.editphone.ui;

import android.text.Editable;
import android.text.TextWatcher;

class UpdatePhoneNumberActivity$1 implements TextWatcher {
    public final UpdatePhoneNumberActivity activity;

    public UpdatePhoneNumberActivity$1(UpdatePhoneNumberActivity updatePhoneNumberActivity) {
        this.activity = updatePhoneNumberActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        // This checks length only: 12 digits still enable sending, and onClick's regex then
        // rejects them.
        if (activity.getMobileText().length() >= 11) {
            activity.sendCodeView.setEnabled(true);
        } else {
            activity.sendCodeView.setEnabled(false);
        }
        // This is the same rule the code watcher applies, so the confirm state does not depend on
        // which field changed last.
        if (activity.getMobileText().length() >= 11 && androidx.media3.extractor.mkv.b.f(activity.codeInput) > 1) {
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
