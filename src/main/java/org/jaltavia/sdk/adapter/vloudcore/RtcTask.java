/*
 * Holds a VloudRTC2 reference so one of its two static queued routines runs only when this posted
 * Runnable executes.
 */
package org.jaltavia.sdk.adapter.vloudcore;

// Posted task running a deferred action on VloudRTC2; status selects the action
public final class RtcTask implements Runnable {
    public final VloudRTC2 vloudRTC2;
    public final int status;

    public RtcTask(final VloudRTC2 vloudRTC2, final int status) {
        this.status = status;
        this.vloudRTC2 = vloudRTC2;
    }

    @Override
    public final void run() {
        // Status 0 runs the queued task; any other status, not just 1, runs the queued update.
        switch (this.status) {
            case 0: {
                VloudRTC2.runQueuedTask(this.vloudRTC2);
                break;
            }
            default: {
                VloudRTC2.runQueuedUpdate(this.vloudRTC2);
                break;
            }
        }
    }
}
