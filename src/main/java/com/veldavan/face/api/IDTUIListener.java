package com.veldavan.face.api;

/**
 * Set by the caller on ToygerConfig to adjust the verify screens.
 */
public interface IDTUIListener {
    /** True puts the close button of the scan page on the left. */
    boolean onIsPageScanCloseImageLeft();

    /** Drawable resource of the scan page's close button; 0 or less keeps the default. */
    int onPageScanCloseImage();
}
