/*
 * Starts UsbNotifyActivity once with and once without a USB mirror listener set on the cast SDK's
 * manager singleton. It checks whether the controller's staticStart flag gets set and that the
 * activity finishes either way. Both values are static singleton state, so tearDown clears the
 * listener and resets staticStart after each test to keep one test's values out of the next.
 */
package com.hpplay.sdk.source.usb;

import com.hpplay.sdk.source.api.INewPlayerListener;
import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.process.LelinkSdkManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The USB cast notice asks for USB mirroring only when the cast SDK listens for it. */
@RunWith(RobolectricTestRunner.class)
public class UsbNotifyActivityTest {

    @After
    public void tearDown() {
        LelinkSdkManager.getInstance().usbMirrorListener = null;
        UsbMirrorController.getInstance().staticStart = false;
    }

    @Test
    public void withAUsbMirrorListenerTheNoticeStartsMirroringAndCloses() {
        LelinkSdkManager.getInstance().usbMirrorListener = new INewPlayerListener() {
            @Override public void onStart(CastBean castBean) {}
            @Override public void onStop(CastBean castBean) {}
        };

        // Setting up the activity is enough for it to act; nothing is clicked.
        UsbNotifyActivity notice = Robolectric.buildActivity(UsbNotifyActivity.class).setup().get();

        assertTrue(UsbMirrorController.getInstance().staticStart);
        assertTrue(notice.isFinishing());
    }

    @Test
    public void withoutAListenerTheNoticeOnlyCloses() {
        UsbNotifyActivity notice = Robolectric.buildActivity(UsbNotifyActivity.class).setup().get();

        // With no listener, staticStart stays at the value tearDown resets it to.
        assertFalse(UsbMirrorController.getInstance().staticStart);
        assertTrue(notice.isFinishing());
    }
}
