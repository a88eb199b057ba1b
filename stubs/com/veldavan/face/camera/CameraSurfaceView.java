/*
 * Stand-in for the camera device behind the OCR capture screen: there is no camera here. The view
 * keeps the callback and the flash state it is given; a capture delivers an empty (black) frame of
 * the view's size, as a device with its lens covered would.
 */
package com.veldavan.face.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class CameraSurfaceView extends SurfaceView {
    /** Camera work runs here; null until init. */
    public Handler cameraHandler;
    public ICameraCallback cameraCallback;
    public boolean flashOn;

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Activity activity, boolean frontCamera, boolean preview) {
        cameraHandler = new Handler(Looper.getMainLooper());
    }

    public void setCameraCallback(ICameraCallback callback) {
        this.cameraCallback = callback;
    }

    /** Hands the open camera to callback; null once released. */
    public void getCameraInterface(final ICamCallback<ICameraInterface> callback) {
        if (cameraHandler == null) {
            callback.onResult(null);
            return;
        }
        callback.onResult(new ICameraInterface() {
            @Override
            public Camera getCamera() {
                return null;
            }

            @Override
            public void takePhoto(ICameraTakePicture picture) {
                int w = Math.max(1, getWidth());
                int h = Math.max(1, getHeight());
                picture.onPictureTaken(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888));
            }
        });
    }

    public void release() {
        cameraHandler = null;
    }
}
