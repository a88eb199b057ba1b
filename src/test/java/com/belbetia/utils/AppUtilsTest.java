/*
 * Runs AppUtils.dpToPx under an xhdpi configuration and checks the pixel size it returns.
 */
package com.belbetia.utils;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** A dp size becomes pixels by the screen's density. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class AppUtilsTest {

    @Test
    public void tenDpAtDensityTwoIsTwentyPixels() {
        Context context = ApplicationProvider.getApplicationContext();
        // xhdpi is 320 dpi, so the factor is 320 / 160 = 2, and 10 dp maps to 20 px.
        assertEquals(20, AppUtils.dpToPx(context, 10));
    }
}
