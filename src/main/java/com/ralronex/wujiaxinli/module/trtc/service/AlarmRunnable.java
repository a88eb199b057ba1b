/*
 * Runs one of three deferred actions chosen by kind. Kind 0 asks the service held by its
 * BaseCalledService$2 owner to query user info for the message. Kind 1 uses the owner as a
 * BaseCalledService, and any other kind uses it as a BaseCallerService; both vibrate, play the
 * call alarm sound and show the message as a long toast. BaseCallerService posts it with kind 2.
 */
package com.ralronex.wujiaxinli.module.trtc.service;

import android.content.Context;
import android.widget.Toast;

import com.ralronex.baselib.utils.VibratorUtils;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.SoundPoolUtils;

/**
 * Runnable that passes a message to the called service, or vibrates,
 * plays the call alarm and shows the message.
 */
public final class AlarmRunnable implements Runnable {
    /**
     * Picks the branch in run; the owner must have the type that branch casts to, or run throws
     * ClassCastException.
     */
    public final int kind;
    public final String message;
    public final Object owner;

    public AlarmRunnable(int kind, String message, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.message = message;
    }

    @Override public final void run() {
        switch (kind) {
            case 0: {
                BaseCalledService service = ((BaseCalledService$2) this.owner).service;
                service.queryUserInfo(this.message);
                break;
            }
            case 1: {
                Context context = (BaseCalledService) this.owner;
                VibratorUtils.vibrateByType(context.getApplicationContext(), 2);
                SoundPoolUtils.playSound(context.getApplicationContext(), R.raw.call_alarm);
                ToastUtil.showToast(Toast.LENGTH_LONG, this.message);
                break;
            }
            default: {
                Context context = (BaseCallerService) this.owner;
                VibratorUtils.vibrateByType(context.getApplicationContext(), 2);
                SoundPoolUtils.playSound(context.getApplicationContext(), R.raw.call_alarm);
                ToastUtil.showToast(Toast.LENGTH_LONG, this.message);
                break;
            }
        }
    }
}
