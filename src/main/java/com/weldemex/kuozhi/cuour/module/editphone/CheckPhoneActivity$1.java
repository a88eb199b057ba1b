/*
 * Text watcher for the activity's code field: after every edit it enables the confirm button when
 * b.f of that field is greater than 1 and disables it otherwise. The before and on-change
 * callbacks do nothing.
 */
package com.weldemex.kuozhi.cuour.module.editphone;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.media3.extractor.mkv.b;

class CheckPhoneActivity$1 implements TextWatcher {
    /**
     * Activity whose public codeEdit and confirmButton fields are read and toggled here.
     */
    public final CheckPhoneActivity activity;
    
    public CheckPhoneActivity$1(final CheckPhoneActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }
    
    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
    }
    
    @Override
    public void afterTextChanged(final Editable editable) {
        // A result of 1 or less disables confirm again, so deleting characters can turn the button
        // back off.
        if (b.f(this.activity.codeEdit) > 1) {
            this.activity.confirmButton.setEnabled(true);
        } else {
            this.activity.confirmButton.setEnabled(false);
        }
    }
}
