/*
 * Dialog key listener that consumes every back-key event, both down and up, so back cannot dismiss
 * the dialog.
 */
package com.ralronex.wujiaxinli.commonlib.base;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 拦截返回键总开关
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

}
