/*
 * Drives the screen-mirror dialog inside a Robolectric activity and checks its receiver list
 * before and after a receiver is registered with the cast SDK. Each refresh click is followed by
 * draining the main looper. That lets whatever the search posts back to the main thread reach the
 * adapter before the item count and the empty-state text are read.
 */
package com.baijiayun.livebase.widgets.dialog.screenmirror;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.process.LelinkSourceSDKImp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The screen-mirror dialog lists the receivers that a search finds on the network, and none while there are none. */
@RunWith(RobolectricTestRunner.class)
public class ScreenMirrorDialogTest {

    @Test
    public void aSearchListsTheReceiversOnTheNetwork() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ScreenMirrorDialog dialog = new ScreenMirrorDialog();
        dialog.show(host.getSupportFragmentManager(), ScreenMirrorDialog.TAG);
        // Showing a DialogFragment commits asynchronously; idling the main looper runs the commit
        // and the dialog's start-up before the toast and the adapter are read.
        shadowOf(Looper.getMainLooper()).idle();

        // the casting service refuses this app's key, so no search starts by itself
        assertEquals("认证失败关闭后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(0, dialog.screenMirrorAdapter.getItemCount());

        dialog.binding.refreshIv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A search with nothing registered leaves the adapter at zero items, and the empty-device
        // text stays visible.
        assertEquals(0, dialog.screenMirrorAdapter.getItemCount());
        assertEquals(View.VISIBLE, dialog.binding.emptyDeviceTv.getVisibility());

        // One receiver is registered on the SDK singleton before the second refresh, so only that
        // search can find it.
        LelinkSourceSDKImp.n().addReceiver(new LelinkServiceInfo("Living room TV", "127.0.0.1", "Lelink"));
        dialog.binding.refreshIv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dialog.screenMirrorAdapter.getItemCount());
        assertEquals(View.GONE, dialog.binding.emptyDeviceTv.getVisibility());
    }
}
