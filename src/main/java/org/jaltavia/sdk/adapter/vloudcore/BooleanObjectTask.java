/*
 * Runnable that holds one target and one boolean and, when run, passes the flag to a static method
 * chosen by the action code: 0 goes to the observer's mute-state handler, and any other value goes
 * to the canvas mirror setter.
 */
package org.jaltavia.sdk.adapter.vloudcore;

public final class BooleanObjectTask implements Runnable {

    public final Object target;
    public final int action;
    public final boolean flag;

    public BooleanObjectTask(Object target, boolean flag, int action) {
        this.action = action;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        final Object target = this.target;
        final boolean flag = this.flag;
        // The target is cast inside each branch, so a target whose class does not match the action
        // code throws ClassCastException only when run executes.
        switch (this.action) {
            case 0:
                VloudRTC2.CoreEventObserver.handleMuteStateChanged((VloudRTC2.CoreEventObserver) target, flag);
                return;
            default:
                BRTCVloudCanvas.applyMirror((BRTCVloudCanvas) target, flag);
                return;
        }
    }
}
