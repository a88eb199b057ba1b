/*
 * Camera-interface callback used by TakePhotoActions.onCameraReady to resume the preview stopped
 * after a capture; it does nothing when the interface or its Camera is null.
 */
package com.veldavan.face.ocr.ui.Fragment;

import android.hardware.Camera;

import com.veldavan.face.camera.ICamCallback;
import com.veldavan.face.camera.ICameraInterface;

public class PreviewRestarter implements ICamCallback<ICameraInterface> {
	public PreviewRestarter() {
	}

	@Override
	public final void onResult(ICameraInterface cameraInterface) {
		if (cameraInterface != null) {
			Camera mCamera = cameraInterface.getCamera();
			if (mCamera != null) {
				// 重新开始预览
				mCamera.startPreview();
			}
		}
	}
}
