/*
 * Starts the ID-card capture screen with a listener that records which OCR callbacks fire, takes
 * and confirms a photo by clicking through the capture buttons, then checks what reached the
 * upload manager and the request proxy and what the content fragment shows. The main looper is
 * idled after the steps that hand work to it. The expected end state is the identification's
 * error: a NETWORK_ERROR model on the content fragment, no OCR info, and a presenter back to idle.
 */
package com.veldavan.face.ocr.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSON;
import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.network.BizRequestProxy;
import com.veldavan.face.network.upload.FileUploadManager;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.ui.Fragment.OCRContentFragment;
import com.veldavan.face.ocr.verify.DTFOcrFacade;
import com.veldavan.face.verify.IOcrResultCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The ID-card capture screen from its start through a photo to the identification's error path. */
@RunWith(RobolectricTestRunner.class)
public class OCRPortActivityTest {

    @Test
    public void takenPhotoIsUploadedSentAndTheBackendErrorReachesTheContentScreen() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        final List<String> heard = new ArrayList<>();
        // Set before the screen is built; each callback only adds a name, so the list records
        // which ones ran and in what order.
        DTFOcrFacade.ocrListener = new IOcrResultCallback() {
            public void init() { heard.add("init"); }
            public void updateOcrInfo(String name, String num) { heard.add("info"); }
            public void updateFrontBitmap(Bitmap bitmap) { heard.add("front"); }
            public void updateBackBitmap(Bitmap bitmap) { heard.add("back"); }
            public IDTUIListener getUiCustomListener() { return null; }
        };
        OCRPortActivity activity = Robolectric.buildActivity(OCRPortActivity.class,
                new Intent(app, OCRPortActivity.class)).setup().get();
        OCRContentFragment content = (OCRContentFragment) activity.contentFragment;

        activity.findViewById(R.id.ocr_take_photo_img_content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ocr_do_take_picture).performClick();
        activity.findViewById(R.id.ocr_take_photo_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, FileUploadManager.getInstance().stored.size());
        // The request's data field holds a JSON string, so it is parsed before side is read.
        Map<String, Object> request = BizRequestProxy.getInstance().requests.get(0);
        assertEquals("face", JSON.parseObject((String) request.get("data")).getString("side"));
        assertNull(content.ocrInfo);
        assertEquals("NETWORK_ERROR", content.errorModel.errorCode);
        assertEquals(app.getString(R.string.dtf_ocr_idcard_identity_error), content.errorModel.errorTitle);
        assertEquals(app.getString(R.string.dtf_ocr_idcard_re_take_photo), content.errorModel.errorType);
        // Only init ran: with the identification failed, no name, number or bitmap was passed
        // back.
        assertEquals(List.of("init"), heard);
        // The presenter has let go of the take-photo fragment and is no longer identifying after
        // the error.
        assertNull(activity.ocrPresenter.takePhotoFragment);
        assertTrue(!activity.ocrPresenter.isIdentifying());
    }
}
