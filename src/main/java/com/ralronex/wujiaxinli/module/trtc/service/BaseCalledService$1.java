/*
 * A countdown for a called-side call: every second it records elapsed seconds on the service,
 * plays one reminder sound near the end, and hangs up when time runs out.
 */
package com.ralronex.wujiaxinli.module.trtc.service;

import android.os.CountDownTimer;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.SoundPoolUtils;
import com.ralronex.wujiaxinli.module.trtc.TRTCManager;

class BaseCalledService$1 extends CountDownTimer {
    public final BaseCalledService service;
    public BaseCalledService$1(BaseCalledService service, long millisTotal) {
        super(millisTotal, 1000);
        this.service = service;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        long remainingSeconds = millisUntilFinished / 1000;
        // The total is serveRemainDuration plus ringSeconds, so with 600 and 5, a tick at 400 s
        // left gives 205 elapsed.
        service.elapsedSeconds = (int) ((service.serveRemainDuration
                + service.ringSeconds) - remainingSeconds);

        // The reminder plays once remaining time is at most 185 s; the flag blocks repeats until
        // startCallTimer resets it.
        if (!service.reminderPlayed && remainingSeconds <=
                service.ringSeconds + 3 * 60) {
            SoundPoolUtils.playSound(service.getApplicationContext(),
                    R.raw.alert);
            service.reminderPlayed = true;
        }
    }
    @Override
    public final void onFinish() {
        // 时长用完主动结束
        TRTCManager.hangUpCall("时长用完主动结束");
    }
}
