/*
 * Drives the photo-taking screen: attachView records a start time, tells the fragment that
 * verification began, hands it a TakePhotoActions bound to this presenter, and creates the
 * CameraSurfaceView with this object as its camera callback. Camera surface size changes resize
 * that view and are forwarded to the fragment on the UI thread. finish logs the elapsed time and
 * current OCR stage, ends verification, releases the camera view and resets the stored size; it
 * relies on attachView having set startTime. PictureReceiver stores the captured Bitmap in
 * takenPicture, and TakePhotoActions.onCameraReady clears it.
 */
package com.veldavan.face.ocr.ui.Fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.FrameLayout;

import com.veldavan.face.camera.CameraData;
import com.veldavan.face.camera.CameraSurfaceView;
import com.veldavan.face.camera.ICameraCallback;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.ITakePhotoPresenter;
import com.veldavan.face.ocr.OCRConst;
import com.veldavan.face.ocr.api.IDTOCRTakePhotoFragment;
import com.veldavan.face.ocr.api.IOCRCallback;
import com.veldavan.face.ocr.ui.OCRActivity;

public class OCRTakePhotoPresenter implements ITakePhotoPresenter, ICameraCallback {
    public Activity activity;
    public IOCRCallback ocrCallback;

    public IDTOCRTakePhotoFragment takePhotoFragment;
    public CameraSurfaceView cameraSurfaceView;
    /**
     * Last applied surface size. It starts at 0 and finish sets it to -1, so the next reported
     * size always differs and is applied.
     */
    public double surfaceWidth;
    public double surfaceHeight;
    public Bitmap takenPicture;
    public long startTime;

    public OCRTakePhotoPresenter() {
    }

    @Override
    public final void setCallback(IOCRCallback callback) {
        this.ocrCallback = callback;
    }

    @Override
    public final Bitmap getBitmap() {
        return this.takenPicture;
    }

    @Override
    public final void attachView(OCRActivity activity, final IDTOCRTakePhotoFragment takePhotoFragment) {
        this.startTime = System.currentTimeMillis();
        // The fragment being attached gets onVerifyBegin here, matching onVerifyEnd in finish.
        if (takePhotoFragment != null) {
            takePhotoFragment.onVerifyBegin();
        }

        this.activity = activity;
        this.takePhotoFragment = takePhotoFragment;
        takePhotoFragment.setOCRCallback(new TakePhotoActions(this));
        this.cameraSurfaceView = new CameraSurfaceView(activity, null);
        this.cameraSurfaceView.init(activity, false, false);
        this.cameraSurfaceView.setCameraCallback(this);
    }

    @Override
    public final void finish() {
        // Milliseconds since attachView; the logged stage falls back to a fixed marker string when
        // no OCR callback is set.
        long cost = System.currentTimeMillis() - this.startTime;
        OCRConst.OCRStage currentStage = null;
        if (this.ocrCallback != null) {
            currentStage = this.ocrCallback.getCurrentStage();
        }

        RecordService.getInstance().recordEvent(2, "elneDor", "takePhotoCost", String.valueOf(cost), "stage",
                currentStage != null ? currentStage.value : "iOCRCallbackIsNull");
        if (this.takePhotoFragment != null) {
            this.takePhotoFragment.onVerifyEnd();
        }

        if (this.cameraSurfaceView != null) {
            this.cameraSurfaceView.release();
        }

        this.surfaceWidth = -1.0D;
        this.surfaceHeight = -1.0D;
    }

    @Override
    public final void onSurfaceChanged(double width, double height) {
        // Camera callbacks can arrive off the main thread, so the call is re-posted through
        // SurfaceChangeTask, because view layout params must be changed on the UI thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            if (this.activity != null) {
                this.activity.runOnUiThread(new SurfaceChangeTask(this, width, height));
            } else {
                RecordService.getInstance().recordEvent(4, "ocrOnSurfaceChanged", "errMsg", "mOCRActivityIsNull");
            }
        } else if ((int) this.surfaceWidth != (int) width || (int) this.surfaceHeight != (int) height) {
            // Sizes are compared after truncation to int, so 720.3 and 720.8 count as equal and
            // cause no relayout.
            this.surfaceWidth = width;
            this.surfaceHeight = height;
            if (this.cameraSurfaceView != null) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.cameraSurfaceView.getLayoutParams();
                // The shorter side fills the parent and the other side gets -(longer/shorter)
                // truncated toward zero; for example, width 720 and height 1280 give -1.78, which
                // is stored as -1.
                if (width < height) {
                    layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.height = (int) (-1 / (width * 1.0D) * height);
                } else {
                    layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.width = (int) (-1 / (1.0D * height) * width);
                }

                this.cameraSurfaceView.setLayoutParams(layoutParams);
                this.cameraSurfaceView.setBackgroundColor(0);
            }

            if (this.takePhotoFragment != null) {
                this.takePhotoFragment.onSurfaceChanged(width, height);
            }
        }

    }

    @Override
    public final void onSurfaceCreated() {
    }

    @Override
    public final void onPreviewFrame(CameraData data) {
    }

    @Override
    public final void onError(Throwable throwable) {
        RecordService.getInstance().recordException(throwable);
        this.ocrCallback.onError("Z1020");
    }
}
