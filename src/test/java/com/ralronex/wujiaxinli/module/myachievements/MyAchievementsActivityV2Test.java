/*
 * Opens the achievements page against a local backend that answers user/getUserGainStatus with
 * fixed certificate figures. It then checks that the certificate image view ends up holding a
 * bitmap of nonzero width and height. The backend is built with each test instance and stopped
 * after each test.
 */
package com.ralronex.wujiaxinli.module.myachievements;

import android.graphics.drawable.BitmapDrawable;

import com.ralronex.backend.LocalBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.open;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertTrue;

/** My achievements (route /wujia/mine/myachievementsv2) draws the user's certificate from the server's figures. */
@RunWith(RobolectricTestRunner.class)
public class MyAchievementsActivityV2Test {
    /**
     * The backend data maps an endpoint path to the body it returns. These figures (year, hour
     * counts and date) are what the page receives for the certificate.
     */
    private final LocalBackend backend = backend("{\"data\":{\"user/getUserGainStatus\":{\"userTruename\":\"Lin\",\"cerYear\":\"2024\","
            + "\"cerTrainTime\":36,\"cerSupervisorTime\":12,\"offlineStudyTime\":8,\"showNewDate\":\"2024/06/18\"}}}");

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void drawsTheCertificate() {
        MyAchievementsActivityV2 page = open("/wujia/mine/myachievementsv2", MyAchievementsActivityV2.class);
        // The cast on the next line is only valid once the view holds a BitmapDrawable, so the
        // test waits for that first.
        waitFor(() -> page.certificateView.getDrawable() instanceof BitmapDrawable);
        BitmapDrawable certificate = (BitmapDrawable) page.certificateView.getDrawable();
        // Only the bitmap's size is checked, not what is drawn on it.
        assertTrue(certificate.getBitmap().getWidth() > 0 && certificate.getBitmap().getHeight() > 0);
    }
}
