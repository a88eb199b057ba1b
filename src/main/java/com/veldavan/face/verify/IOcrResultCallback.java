package com.veldavan.face.verify;

import android.graphics.Bitmap;

import com.veldavan.face.api.IDTUIListener;

/**
 * The caller's listener for one OCR verification: its start and the card data and photos read.
 */
public interface IOcrResultCallback {
    void init();

    void updateOcrInfo(String name, String num);

    void updateFrontBitmap(Bitmap bitmap);

    void updateBackBitmap(Bitmap bitmap);

    /** The caller's adjustments of the OCR screens, or null. */
    IDTUIListener getUiCustomListener();
}
