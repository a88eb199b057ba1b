/*
 * Capture callback used by TakePhotoActions.onCaptureStart: once the camera interface is
 * delivered, it takes a photo and hands the result to a PictureReceiver that holds the same
 * Camera.
 */
package com.veldavan.face.ocr.ui.Fragment;

import android.hardware.Camera;

import com.veldavan.face.camera.ICamCallback;
import com.veldavan.face.camera.ICameraInterface;

public class CameraShotCallback implements ICamCallback<ICameraInterface> {
	public final TakePhotoActions presenterCallback;

	public CameraShotCallback(TakePhotoActions presenterCallback) {
		this.presenterCallback = presenterCallback;
	}

	// 拿到相机后拍照
	@Override
	public final void onResult(ICameraInterface cameraInterface) {
		if (cameraInterface != null) {
			Camera mCamera = cameraInterface.getCamera();
			cameraInterface.takePhoto(new PictureReceiver(this, mCamera));
		}
	}
}
