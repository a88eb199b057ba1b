/*
 * Declares two empty delegate interfaces and a CountDownTimer subclass whose constructor passes
 * zero duration and zero interval, and whose tick and finish callbacks do nothing.
 */
package com.ralronex.baselib.utils;

import android.os.CountDownTimer;

public class CountDownUtil {

    public interface FinishDelegate {
    }

    public interface TickDelegate {
    }

    public static class MyCountDownTimer extends CountDownTimer {
        protected MyCountDownTimer() {
            super(0, 0);
        }

        @Override
        public final void onTick(long millisUntilFinished) {

        }

        @Override
        public final void onFinish() {

        }
    }
}
