/*
 * Updates a hand component's count text from a number given at construction; the constructor used
 * fixes the mode (number first gives mode 1, component first gives mode 0). Mode 0 swaps the hand
 * view for the count text and then sets the number, and mode 1 only sets the number. In both modes
 * the text changes only when count lies in 1..maxCount: with maxCount 99, a count of 0 or 120
 * leaves the previous text.
 */
package com.evdedex.edu.component.options;

import android.widget.TextView;

public final class ShowNumberTipRunnable implements Runnable {
    public final int mode;
    public final int count;
    public final AgoraEduHandComponent component;

    public ShowNumberTipRunnable(int num, AgoraEduHandComponent handComponent) {
        this.mode = 1;
        this.count = num;
        this.component = handComponent;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                this.component.handView.setVisibility(8);
                TextView countText = this.component.countText;
                countText.setVisibility(0);
                if (1 <= count && count <= component.maxCount) {
                    countText.setText(String.valueOf(count));
                }
                break;
            default:
                if (1 <= count) {
                    if (count <= component.maxCount) {
                        component.countText.setText(String.valueOf(count));
                    }
                }
                break;
        }
    }

    public ShowNumberTipRunnable(AgoraEduHandComponent handComponent, int num) {
        this.mode = 0;
        this.component = handComponent;
        this.count = num;
    }
}
