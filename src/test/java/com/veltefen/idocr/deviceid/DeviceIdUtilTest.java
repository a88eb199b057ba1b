/*
 * Pins ANDROID_ID and the static DeviceParams switches, then builds the device id in both modes
 * and checks its layout by pattern and the idSource that each mode records.
 */
package com.veltefen.idocr.deviceid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The device id is the type code, the time, the reserved field and the device part. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdUtilTest {

    @Test
    public void buildsTheIdFromTheAndroidIdOrARandomPart() {
        Context context = ApplicationProvider.getApplicationContext();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        DeviceParams.appContext = context;
        DeviceParams.extended = true;
        DeviceParams.randomMode = false;

        String id = DeviceIdUtil.buildDeviceId(context);
        String prefix = DeviceIdUtil.getDeviceTypeCode();
        // With randomMode off, the device part is the 16-character ANDROID_ID after the five-zero
        // reserved field, and idSource is 1.
        assertTrue(id, id.matches(prefix + "\\d{14}00000" + "0123456789abcdef"));
        assertEquals(1, DeviceParams.idSource);

        DeviceParams.randomMode = true;
        String random = DeviceIdUtil.buildDeviceId(context);
        // In random mode the device part is 17 hex characters and idSource becomes 0.
        assertTrue(random, random.matches(prefix + "\\d{14}[0-9a-f]{17}"));
        assertEquals(0, DeviceParams.idSource);
    }

    @Test
    public void readsTheWholeRandomPartBackInExtendedMode() {
        DeviceParams.appContext = ApplicationProvider.getApplicationContext();
        DeviceParams.extended = true;
        DeviceParams.randomMode = true;
        // parseReqId fills mimei; in extended random mode it keeps all 17 characters.
        DeviceIdUtil.parseReqId();
        assertEquals(17, DeviceParams.mimei.length());
    }
}
