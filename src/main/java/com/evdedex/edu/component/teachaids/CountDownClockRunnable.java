/*
 * Runs one of two actions on a countdown widget's content, chosen by a mode fixed at construction.
 * Mode 0 detaches the content's root view from its parent. Any other mode resets the countdown
 * clock: it cancels the running timer if there is one, sets the digit colour to the level-2 text
 * colour and writes the clock's default text into all four digits.
 */
package com.evdedex.edu.component.teachaids;

import android.os.CountDownTimer;

import io.agora.agoraeduuikit.R;
import io.agora.agoraeduuikit.databinding.FcrViewSimpleClockBinding;

public final class CountDownClockRunnable implements Runnable {
    final public int mode;
    final public AgoraTeachAidCountDownWidget.AgoraCountDownWidgetContent content;

    public CountDownClockRunnable(AgoraTeachAidCountDownWidget.AgoraCountDownWidgetContent countDownWContent, int mode) {
        this.mode = mode;
        this.content = countDownWContent;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                AgoraTeachAidCountDownWidget.AgoraCountDownWidgetContent widgetContent = content;
                widgetContent.parent.removeView(widgetContent.binding.getRoot());

                break;
            default:
                CountDownClock clock = content.binding.countdownClock;
                CountDownTimer timer = clock.timer;
                // The timer is null when none was started. Cancelling it first stops further
                // CountDownTimer callbacks after the reset.
                if (timer != null) {
                    timer.cancel();
                }
                clock.setDigitTextColor(clock.getContext().getResources().getColor(R.color.fcr_text_level2_color));
                FcrViewSimpleClockBinding binding = clock.binding;

                // The four digit views are the tens and ones of minutes and of seconds, each set
                // to the same default text.
                binding.firstDigitMinute.setNewText(clock.defaultText);
                binding.secondDigitMinute.setNewText(clock.defaultText);
                binding.firstDigitSecond.setNewText(clock.defaultText);
                binding.secondDigitSecond.setNewText(clock.defaultText);
        }

    }
}
