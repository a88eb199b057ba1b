/*
 * Carries out the fragment's photo actions for OCRTakePhotoPresenter: capture, focus, preview
 * restart, passing the cropped photo to OCRActivity, retake, and stage lookup. Capture, preview
 * restart and crop hand-off each have their own timestamp, so repeated taps of the same action
 * within one second are ignored.
 */
package com.veldavan.face.ocr.ui.Fragment;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;

import com.veldavan.face.camera.CameraSurfaceView;
import com.veldavan.face.camera.CameraSurfaceView$FocusRunnable;
import com.veldavan.face.camera.ICamCallback;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.OCRConst;
import com.veldavan.face.ocr.api.IDTOCRTakePhotoFragment;
import com.veldavan.face.ocr.ui.OCRActivity;

/***
 * 拍照页面各操作的回调.
 */
public class TakePhotoActions implements IDTOCRTakePhotoFragment.ITakePhotoCallback {
	public final OCRTakePhotoPresenter presenter;

	public long lastFocusTime;
	public long lastCaptureTime;
	public long lastPreviewTime;

	public TakePhotoActions(OCRTakePhotoPresenter presenter) {
		this.presenter = presenter;
		// Timestamps start at -1, so the first call of each throttled action always passes the
		// 1000 ms check.
		this.lastFocusTime = -1L;
		this.lastCaptureTime = -1L;
		this.lastPreviewTime = -1L;
	}

	// 得到相机预览View
	@Override
	public final CameraSurfaceView getCameraView() {
		return this.presenter.cameraSurfaceView;
	}

	// 拍照, 1秒内只响应一次
	@Override
	public final void onCaptureStart() {
		// Uses lastFocusTime as its throttle stamp, and the comparison is strict: after a call
		// accepted at t=5000, a call at 6000 is ignored and one at 6001 proceeds.
		if (System.currentTimeMillis() - this.lastFocusTime > 1000L) {
			this.lastFocusTime = System.currentTimeMillis();
			if (presenter.cameraSurfaceView != null) {
				presenter.cameraSurfaceView.getCameraInterface(new CameraShotCallback(this));
			}
		}

	}

	@Override
	public final void onCaptureResult(boolean hasFocused, final ICamCallback<Boolean> clickListener) {
		if (presenter.cameraSurfaceView != null) {
			Handler mHandler = presenter.cameraSurfaceView.cameraHandler;
			if (mHandler != null) {
				// Focus handling runs on the camera view's handler; when there is no view or no
				// handler, the listener is never called.
				mHandler.post(new CameraSurfaceView$FocusRunnable(hasFocused, clickListener));
			}
		}

	}

	// 清除已拍照片并重新开始预览
	@Override
	public final void onCameraReady() {
		if (System.currentTimeMillis() - this.lastPreviewTime > 1000L) {
			this.lastPreviewTime = System.currentTimeMillis();
			// Clearing the stored picture makes getBitmap return null until the next capture.
			this.presenter.takenPicture = null;
			// 在这开始预览
			this.presenter.cameraSurfaceView.getCameraInterface(new PreviewRestarter());
		}
	}

	@Override
	public final void onPhotoCropped(Bitmap bitmap, RectF rectF) {
		if (System.currentTimeMillis() - this.lastCaptureTime > 1000L) {
			this.lastCaptureTime = System.currentTimeMillis();
			// 将照片交给OCRActivity处理
			if (this.presenter.activity != null && this.presenter.activity instanceof OCRActivity) {
				((OCRActivity) this.presenter.activity).onPhotoTaken(bitmap, rectF, "camera");
			} else {
				// When the host is not an OCRActivity, the photo is dropped and only the host's
				// class name, or null, is logged.
				RecordService.getInstance().recordEvent(4, "invalidOCRActivity", "errMsg", this.presenter.activity == null ? "null" : this.presenter.activity.getClass().getName());
			}
		}
	}

	@Override
	public final void onRetake() {
		if (presenter.ocrCallback != null) {
			presenter.ocrCallback.onTakePhotoCloseClick();
		}

	}

	@Override
	public final OCRConst.OCRStage getStage() {
 		if (presenter.ocrCallback != null) {
			return presenter.ocrCallback.getCurrentStage();
		}
		// Without an OCR callback, DTFOCRVerifyFront is reported.
		return OCRConst.OCRStage.DTFOCRVerifyFront;
	}
}
