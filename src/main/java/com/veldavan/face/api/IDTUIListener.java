package com.veldavan.face.api;

/**
 * Set by the caller on ToygerConfig to adjust the verify screens.
 */
public interface IDTUIListener {
    /** True puts the close button of the scan page on the left. */
    boolean onIsPageScanCloseImageLeft();
}
