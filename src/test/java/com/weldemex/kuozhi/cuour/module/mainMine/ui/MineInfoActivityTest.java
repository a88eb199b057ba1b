/*
 * Drives the profile's avatar change for a signed-in user. The picker is opened and cancelled,
 * then opened again to pick an album image, which goes through crop and upload. Robolectric does
 * not run started activities by itself, so the test plays each step: it feeds the album result
 * back to the picker, runs the cropper on its intent and hands back the cropper's result. The
 * backend answers the content check with a pass, and the test waits for the upload request. A
 * second test types over a fully selected nickname on the revise screen.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.ralronex.backend.LocalBackend;
import com.ralronex.common.mediaselector.PictureSelectorActivity;
import com.ralronex.wujiaxinli.Screens;
import com.weldemex.kuozhi.R;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The profile's avatar: a closed picker leaves the profile; a picked, cropped picture is checked and uploaded. */
@RunWith(RobolectricTestRunner.class)
public class MineInfoActivityTest {
    /**
     * The content check replies with code 1100 and risk level PASS, sent back raw.
     */
    private final LocalBackend backend = Screens.backend("{\"data\": {\"shumei/check\": {\"code\": 1100, \"riskLevel\": \"PASS\"}},"
            + " \"routes\": {\"POST shumei/check\": {\"raw\": true}}}");

    @After
    public void tearDown() {
        // Stops the backend and signs out so the next test starts without a user.
        backend.stop();
        Screens.signOutKT();
    }

    @Test
    public void aCancelledPickLeavesTheProfileAndAPickedPictureIsUploaded() throws Exception {
        Screens.signInKT();
        MineInfoActivity profile = Screens.open("/weldemex/mine_info", MineInfoActivity.class);
        profile.findViewById(R.id.ll_avatar).performClick();
        // Cancelling the picker must leave the profile behind it open.
        Screens.started(PictureSelectorActivity.class).findViewById(com.ralronex.baselib.R.id.btn_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(profile.isFinishing());

        // A 400 by 300 PNG written to the cache dir is the picture the album pick returns.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The image read permission is granted before the second try, so the album path can start
        // its pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        profile.findViewById(R.id.ll_avatar).performClick();
        PictureSelectorActivity selector = Screens.started(PictureSelectorActivity.class);
        selector.findViewById(com.ralronex.baselib.R.id.btn_album).performClick();
        ShadowLooper.idleMainLooper();
        // The album tap started a pick for result, and its intent is taken so the pick can be
        // answered.
        ShadowActivity.IntentForResult pick = shadowOf(selector).getNextStartedActivityForResult();
        // Answers the pick with RESULT_OK and the PNG's file uri, as a gallery would.
        shadowOf(selector).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowLooper.idleMainLooper();
        // Handling the pick starts the cropper for result next.
        ShadowActivity.IntentForResult crop = shadowOf(selector).getNextStartedActivityForResult();
        // The cropper is run on that intent, and its result code and data are handed back to the
        // picker as if it had returned.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        shadowOf(selector).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The wait ends once the upload path has been requested.
        Screens.waitFor(() -> backend.get("api/users/cover/infos") != null);
    }

    /** A full nickname whose whole text is selected takes the shorter name typed over it. */
    @Test
    public void aFullNicknameSelectedWholeIsReplacedByTheNameTypedOverIt() {
        Screens.signInKT();
        ReviseNicknameActivity revise = Screens.open("/weldemex/mine_info/revise_nickname", ReviseNicknameActivity.class);
        EditText field = revise.findViewById(R.id.et_nickname);
        // 18 characters, filled in as a full nickname.
        field.setText("abcdefghijklmnopqr");
        // Selects the whole range, from 0 to 18.
        field.selectAll();
        // Replacing the selection through the Editable runs the field's input filters as typing
        // would, so any limit sees the 3 new characters replacing all 18.
        field.getText().replace(field.getSelectionStart(), field.getSelectionEnd(), "Tom");
        assertEquals("Tom", field.getText().toString());
    }
}
