/*
 * Contract between the capture flow and the take-photo fragment. Inward, the fragment is given the
 * surface size, the callback, and the picture to show. Outward, ITakePhotoCallback lets it read
 * the camera view and the current stage, and report camera readiness, capture start and result,
 * the cropped photo, and a retake.
 */
package com.veldavan.face.ocr.api;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.veldavan.face.api.IDTBaseOCRUICallBack;
import com.veldavan.face.camera.CameraSurfaceView;
import com.veldavan.face.ocr.OCRConst;
import com.veldavan.face.camera.ICamCallback;

public interface IDTOCRTakePhotoFragment extends IDTBaseOCRUICallBack {

    public interface ITakePhotoCallback {
        CameraSurfaceView getCameraView();

        OCRConst.OCRStage getStage();

        void onCameraReady();

        void onCaptureStart();

        void onCaptureResult(boolean z, ICamCallback<Boolean> callback);

        void onPhotoCropped(Bitmap bitmap, RectF rectF);

        void onRetake();
    }

    void onSurfaceChanged(double d, double d2);

    void setOCRCallback(ITakePhotoCallback takePhotoCallback);

    void setTakenPicture(Bitmap bitmap);
}
