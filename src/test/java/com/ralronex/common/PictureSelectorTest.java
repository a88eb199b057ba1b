/*
 * Opens PictureSelectorActivity from a plain caller through startSelector, whose callback receives
 * an array of Uris, and builds the selector from the intent the caller sent. Choosing the album
 * starts the system photo picker. The picker's result is a file Uri, which the selector copies and
 * hands back as a Uri from the app's file provider. Cancelling answers with an empty array, and a
 * selector recreated as on rotation still reaches the callback given to startSelector.
 */
package com.ralronex.common;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.ralronex.baselib.R;
import com.ralronex.common.mediaselector.PictureSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking: a picked image comes back to the caller as the app's own copy. */
@RunWith(RobolectricTestRunner.class)
public class PictureSelectorTest {

    @Test
    public void pickedImageIsCopiedAndHandedToTheCaller() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        File picked = new File(app.getCacheDir(), "picked.jpg");
        // Three known bytes, so the copy can be compared with the source byte for byte.
        Files.write(picked.toPath(), new byte[]{1, 2, 3});

        List<Uri[]> got = new ArrayList<>();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The callback is a Kotlin function returning Unit, so the Java lambda has to return
        // Unit.INSTANCE.
        PictureSelectorActivity.startSelector(caller, 1, uris -> { got.add(uris); return kotlin.Unit.INSTANCE; });
        PictureSelectorActivity selector = Robolectric.buildActivity(PictureSelectorActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();

        selector.findViewById(R.id.btn_album).performClick();
        // Runs the album click's main-thread work before the test looks for the picker intent.
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult pick = shadowOf(selector).getNextStartedActivityForResult();
        assertEquals("android.provider.action.PICK_IMAGES", pick.intent.getAction());
        // Answers the picker as the system would, with the picked file's Uri as data.
        shadowOf(selector).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowLooper.idleMainLooper();

        assertEquals(1, got.size());
        Uri copy = got.get(0)[0];
        // The returned Uri is not the file Uri from the picker but one under the app's file
        // provider authority, and it still reads back the same three bytes.
        assertEquals("com.mibenia.ketang.fileprovider", copy.getAuthority());
        try (InputStream in = app.getContentResolver().openInputStream(copy)) {
            assertArrayEquals(new byte[]{1, 2, 3}, in.readAllBytes());
        }
        assertTrue(selector.isFinishing());
    }

    @Test
    public void cancellingReportsAnEmptyResult() {
        List<Uri[]> got = new ArrayList<>();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PictureSelectorActivity.startSelector(caller, 1, uris -> { got.add(uris); return kotlin.Unit.INSTANCE; });
        PictureSelectorActivity selector = Robolectric.buildActivity(PictureSelectorActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        selector.findViewById(R.id.btn_cancel).performClick();
        assertTrue(selector.isFinishing());
        assertEquals(1, got.size());
        // Cancelling still calls back exactly once, with an empty array rather than no call at
        // all.
        assertEquals(0, got.get(0).length);
    }

    @Test
    public void aSelectorRecreatedOnRotationStillAnswersTheCaller() {
        List<Uri[]> got = new ArrayList<>();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PictureSelectorActivity.startSelector(caller, 1, uris -> { got.add(uris); return kotlin.Unit.INSTANCE; });
        // recreate destroys the first selector and builds a new one from the same intent, as a
        // rotation does. The callback passed earlier must still be reached from the new instance.
        PictureSelectorActivity selector = Robolectric.buildActivity(PictureSelectorActivity.class, shadowOf(caller).getNextStartedActivity()).setup().recreate().get();
        selector.findViewById(R.id.btn_cancel).performClick();
        assertEquals(1, got.size());
    }
}
