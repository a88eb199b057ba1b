/*
 * Gives the summary field of ListenConclusionActivity focus and asks the input method manager to
 * open the soft keyboard for it.
 */
package com.ralronex.wujiaxinli.module.order.ui.extra;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardRunnable implements Runnable {

    public final ListenConclusionActivity activity;

    public ShowKeyboardRunnable(ListenConclusionActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        // Focus is requested first because showSoftInput acts on the focused view.
        activity.editContent.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(activity.editContent,0);
    }
}
