/*
 * Posted with a delay on the password field, it either focuses the field and asks the input method
 * to show the keyboard, or toggles the soft input with HIDE_NOT_ALWAYS to put the keyboard away.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.view.inputmethod.InputMethodManager;

class DevConfigDialog$1 implements Runnable {
    public final DevConfigDialog dialog;
    public final boolean show;

    public DevConfigDialog$1(DevConfigDialog dialog, boolean show) {
        this.dialog = dialog;
        this.show = show;
    }

    @Override
    public final void run() {
        InputMethodManager systemService = (InputMethodManager) dialog.passwordInput.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        // Nothing happens if the input method service is unavailable.
        if (systemService != null) {
            if (show) {
                dialog.passwordInput.requestFocus();
                systemService.showSoftInput(dialog.passwordInput, InputMethodManager.SHOW_IMPLICIT);
            } else {
                systemService.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
