/*
 * Focuses the nickname EditText of SpeakerModifyNicknameActivity, puts the cursor after the last
 * character and asks the InputMethodManager to show the soft keyboard for it.
 */
package com.ralronex.wujiaxinli.module.speaker;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardRunnable implements Runnable {
    public final SpeakerModifyNicknameActivity activity;


    public ShowKeyboardRunnable(SpeakerModifyNicknameActivity speakerModifyNicknameActivity) {
        this.activity = speakerModifyNicknameActivity;
    }

    @Override
    public final void run() {
        activity.editText.requestFocus();
        // Selecting at getText().length(), for example 5 for a five-character nickname, puts the
        // caret at the end instead of the start.
        activity.editText.setSelection(activity.editText.getText().length());
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(activity.editText, 0);
    }
}
