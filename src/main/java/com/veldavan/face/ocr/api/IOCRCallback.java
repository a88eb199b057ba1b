package com.veldavan.face.ocr.api;

import com.veldavan.face.ocr.OCRConst;

/**
 * What the OCR screens ask of the running verification (ElneDorManager).
 */
public interface IOCRCallback {
    OCRConst.OCRStage getCurrentStage();

    /** Opens the camera screen for the current card side. */
    void onTakePhotoClick();

    /** Closes the camera screen. */
    void onTakePhotoCloseClick();

    /** Sends the photo taken from source ("camera" or "photo") for identification. */
    void onPhotoConfirm(String source);

    /** Ends the verification with an error code. */
    void onError(String code);
}
