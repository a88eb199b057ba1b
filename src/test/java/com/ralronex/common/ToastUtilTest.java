/*
 * Calls ToastUtil.showToast from a plain worker thread with no looper. It checks that the call
 * returns without blocking and that the toast text shows once the main looper runs.
 */
package com.ralronex.common;

import android.widget.TextView;

import com.ralronex.baselib.R;
import com.ralronex.common.utils.ToastUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A toast asked for from a worker thread is shown, and the worker goes on with its work. */
@RunWith(RobolectricTestRunner.class)
public class ToastUtilTest {

    @Test
    public void aToastFromAWorkerThreadIsShownAndTheWorkerGoesOn() throws Exception {
        Thread worker = new Thread(() -> ToastUtil.showToast(0, "saved"));
        worker.setDaemon(true);
        worker.start();
        // join waits at most five seconds. A worker still alive after that means showToast
        // blocked.
        worker.join(5_000);
        assertFalse(worker.isAlive());

        ShadowLooper.idleMainLooper();
        // The text is read from the toast's custom view, not from a plain toast message.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast);
        assertEquals("saved", text.getText().toString());
    }
}
