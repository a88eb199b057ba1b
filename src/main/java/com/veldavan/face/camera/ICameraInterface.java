package com.veldavan.face.camera;

import android.hardware.Camera;

/** The open camera of a CameraSurfaceView. */
public interface ICameraInterface {
    /** The device camera, null when none is open. */
    Camera getCamera();

    void takePhoto(ICameraTakePicture callback);
}
