package com.veldavan.face.ocr.ui.Fragment;

/**
 * Calls onSurfaceChanged again on the UI thread with the sizes taken from the calling thread.
 */
public class OCRTakePhotoPresenter$2 implements Runnable {
    public final OCRTakePhotoPresenter presenter;

    public final double width;
    public final double height;

    public OCRTakePhotoPresenter$2(OCRTakePhotoPresenter presenter, double width, double height) {
        this.presenter = presenter;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        this.presenter.onSurfaceChanged(width, height);
    }
}
