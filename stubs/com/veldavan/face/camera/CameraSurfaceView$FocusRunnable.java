/*
 * Stand-in for the flash switch of the camera device (see CameraSurfaceView): it takes the asked
 * state and answers it as applied.
 */
package com.veldavan.face.camera;

public class CameraSurfaceView$FocusRunnable implements Runnable {
    public final boolean flashOn;
    public final ICamCallback<Boolean> callback;

    public CameraSurfaceView$FocusRunnable(boolean flashOn, ICamCallback<Boolean> callback) {
        this.flashOn = flashOn;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onResult(flashOn);
        }
    }
}
