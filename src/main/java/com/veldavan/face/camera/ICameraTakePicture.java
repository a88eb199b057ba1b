package com.veldavan.face.camera;

import android.graphics.Bitmap;

/** Receives the picture a capture took. */
public interface ICameraTakePicture {
    void onPictureTaken(Bitmap picture);
}
