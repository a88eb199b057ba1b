/*
 * Wraps a BRTCVloudCanvas and an action code as a Runnable, so a queued canvas step runs only when
 * the posted task is executed.
 */
package org.jaltavia.sdk.adapter.vloudcore;

public final class CanvasTask implements Runnable {
    public final BRTCVloudCanvas canvas;
    public final int action;

    public CanvasTask(final BRTCVloudCanvas canvas, final int action) {
        this.action = action;
        this.canvas = canvas;
    }

    @Override
    public final void run() {
        // Code 0 runs the queued task and 1 the queued update; every other code runs the release.
        switch (this.action) {
            case 0: {
                BRTCVloudCanvas.runQueuedTask(this.canvas);
                break;
            }
            case 1: {
                BRTCVloudCanvas.runQueuedUpdate(this.canvas);
                break;
            }
            default: {
                BRTCVloudCanvas.runQueuedRelease(this.canvas);
                break;
            }
        }
    }
}
