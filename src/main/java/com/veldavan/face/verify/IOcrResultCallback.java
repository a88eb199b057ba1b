package com.veldavan.face.verify;

import android.graphics.Bitmap;

/**
 * The caller's listener for one OCR verification: its start and the card data and photos read.
 */
public interface IOcrResultCallback {
    void init();

    void updateOcrInfo(String name, String num);

    void updateFrontBitmap(Bitmap bitmap);

    void updateBackBitmap(Bitmap bitmap);
}
