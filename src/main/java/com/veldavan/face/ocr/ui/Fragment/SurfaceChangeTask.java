/*
 * Runnable posted to the UI thread by OCRTakePhotoPresenter.onSurfaceChanged; it replays that call
 * with the captured width and height so the layout update runs on the main thread.
 */
package com.veldavan.face.ocr.ui.Fragment;

public class SurfaceChangeTask implements Runnable {
    public final OCRTakePhotoPresenter presenter;

    public final double width;
    public final double height;

    public SurfaceChangeTask(OCRTakePhotoPresenter presenter, double width, double height) {
        this.presenter = presenter;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        this.presenter.onSurfaceChanged(width, height);
    }
}
