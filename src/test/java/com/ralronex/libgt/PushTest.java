/*
 * Checks that an alias asked for before the push service has a client id is held as pending, and
 * is bound only once a client id arrives. The client id is delivered by starting SYGTIntentService
 * with a "clientid" extra. The main looper is then advanced in two steps on either side of 1.5 s,
 * and unBindAlias's result shows whether the alias is bound yet.
 */
package com.ralronex.libgt;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A push alias asked for before the push service knows this device is bound once a client id comes. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void anAliasWaitsForTheClientIdAndIsBoundOneAndAHalfSecondsLater() {
        Context app = ApplicationProvider.getApplicationContext();
        GTPushManager.INSTANCE.bindAlias(app, "1001");
        assertEquals("1001", GTPushManager.INSTANCE.getPendingAlias());

        Intent fromPushService = new Intent(app, SYGTIntentService.class).putExtra("clientid", "cid-1");
        Robolectric.buildService(SYGTIntentService.class, fromPushService).create().startCommand(0, 1);
        // At 1400 ms the delay has not yet elapsed, so the alias is expected to be still unbound.
        ShadowLooper.idleMainLooper(1400, TimeUnit.MILLISECONDS);
        assertFalse(PushManager.getInstance().unBindAlias(app, "1001", false));
        // Another 100 ms brings the total to 1500 ms, the point at which the alias should be
        // bound.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(PushManager.getInstance().unBindAlias(app, "1001", false));
    }
}
