package androidx.core.content.res;

import com.ralronex.wujiaxinli.module.dialog.HomePopDialog;

/**
 * One tick of the home pop-up's countdown (kind 5): shows the given seconds left, which schedules
 * the next tick.
 */
public final class a_2 implements Runnable {
    public final HomePopDialog dialog;
    public final int seconds;
    public final int kind;

    public a_2(HomePopDialog dialog, int seconds, int kind) {
        this.dialog = dialog;
        this.seconds = seconds;
        this.kind = kind;
    }

    @Override
    public void run() {
        dialog.updateCountDown(seconds);
    }
}
