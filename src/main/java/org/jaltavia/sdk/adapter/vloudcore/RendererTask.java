/*
 * Stores an untyped target and a status code for deferred work. run casts the target to
 * BRTCVideoRenderer for codes 0 and 1, and to VloudRTC2$2 for every other code.
 */
package org.jaltavia.sdk.adapter.vloudcore;

// Posted task running a deferred action on its target; status selects the action
public final class RendererTask implements Runnable {
    public final Object object;
    public final int status;

    public RendererTask(final Object object, final int status) {
        this.status = status;
        this.object = object;
    }

    @Override
    public final void run() {
        switch (this.status) {
            case 0: {
                BRTCVideoRenderer.runQueuedTask((BRTCVideoRenderer) this.object);
                break;
            }
            case 1: {
                BRTCVideoRenderer.runQueuedRelease((BRTCVideoRenderer) this.object);
                break;
            }
            default: {
                // VloudRTC2$2 posts status 2, with a delay, to retry camera recovery, and that
                // post lands here.
                VloudRTC2$2.dispatchRecovery((VloudRTC2$2)this.object);
                break;
            }
        }
    }
}
