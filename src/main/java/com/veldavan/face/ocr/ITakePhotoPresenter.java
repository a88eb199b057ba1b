/*
 * Contract for the presenter behind photo capture: it is attached to the activity and its
 * take-photo fragment, receives a result callback, exposes the captured bitmap, and is closed with
 * finish().
 */
package com.veldavan.face.ocr;

import android.graphics.Bitmap;

import com.veldavan.face.ocr.api.IDTOCRTakePhotoFragment;
import com.veldavan.face.ocr.api.IOCRCallback;
import com.veldavan.face.ocr.ui.OCRActivity;

public interface ITakePhotoPresenter {
    Bitmap getBitmap();

    void attachView(OCRActivity activity, IDTOCRTakePhotoFragment fragment);

    void setCallback(IOCRCallback callback);

    /** Closes the camera and ends the capture. */
    void finish();
}
