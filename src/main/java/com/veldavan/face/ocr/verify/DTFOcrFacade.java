package com.veldavan.face.ocr.verify;

import com.veldavan.face.verify.IOcrResultCallback;

/**
 * Entry of the OCR verification: the caller's result listener for the running OCR screens.
 */
public class DTFOcrFacade {
    public static IOcrResultCallback ocrListener;
}
