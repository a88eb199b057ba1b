/*
 * Receives the captured Bitmap and stores it on the presenter, where getBitmap returns it. It also
 * passes the Bitmap to the photo fragment when one is attached and stops the camera preview, which
 * stays halted until TakePhotoActions.onCameraReady restarts it through PreviewRestarter.
 */
package com.veldavan.face.ocr.ui.Fragment;

import android.graphics.Bitmap;
import android.hardware.Camera;

import com.veldavan.face.camera.ICameraTakePicture;
import com.veldavan.face.ocr.api.IDTOCRTakePhotoFragment;

public class PictureReceiver implements ICameraTakePicture {
    public final CameraShotCallback outerCallback;

    // 拍照完成后用于停止预览
    public final Camera camera;

    public PictureReceiver(CameraShotCallback outerCallback, Camera mCamera) {
        this.outerCallback = outerCallback;
        this.camera = mCamera;
    }

    // 拍摄完成
    @Override
    public final void onPictureTaken(Bitmap pictureData) {
        OCRTakePhotoPresenter presenter = this.outerCallback.presenterCallback.presenter;
        presenter.takenPicture = pictureData;
        IDTOCRTakePhotoFragment takePhotoFragment = presenter.takePhotoFragment;
        if (takePhotoFragment != null) {
            takePhotoFragment.setTakenPicture(pictureData);
        }

        if (camera != null) {
            camera.stopPreview();
        }

    }
}
