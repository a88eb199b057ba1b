/*
 * Sets text on a teaching-aid view; what value is depends on mode. Mode 0 treats value as clicker
 * widget content and shows its currentTime in the timer text as a zero-padded
 * hours:minutes:seconds string. Any other mode treats value as a countdown digit binding and
 * copies its front lower text into its back lower text.
 */
package com.evdedex.edu.component.teachaids;

import io.agora.agoraeducore.core.internal.util.TimeUtil;
import io.agora.agoraeduuikit.databinding.FcrCountdownClockDigitBinding;

public final class TeachAidTextRunnable implements Runnable {
    final public int mode;
    final public Object value;

    public TeachAidTextRunnable(Object value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                AgoraTeachAidIClickerWidget.AgoraIClickerWidgetContent widgetContent
                        = (AgoraTeachAidIClickerWidget.AgoraIClickerWidgetContent) value;
                widgetContent.timerBinding.timerText.setText(
                        TimeUtil.stringForTimeHMS(widgetContent.currentTime, "%02d:%02d:%02d"));
                break;

            default:
                FcrCountdownClockDigitBinding binding
                        = (FcrCountdownClockDigitBinding) value;
                // The back face takes the front's current text, so both halves show the same value
                // before the front changes.
                binding.backLowerText
                        .setText(binding.frontLowerText.getText());
                break;
        }
    }
}
