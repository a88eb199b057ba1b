/*
 * Runnable that holds an observer and one int and, when run, hands that int to one of five static
 * observer handlers chosen by the action code. All values are captured in final fields at
 * construction, so running the task later still delivers the values it was given then.
 */
package org.jaltavia.sdk.adapter.vloudcore;

public final class IntCallbackTask implements Runnable {

    public final VloudRTC2.CoreEventObserver owner;
    public final int value;
    public final int action;

    public IntCallbackTask(VloudRTC2.CoreEventObserver observer, int value, int action) {
        this.action = action;
        this.owner = observer;
        this.value = value;
    }

    @Override
    public final void run() {
        final VloudRTC2.CoreEventObserver observer = this.owner;
        final int frame = this.value;
        // Codes 0 to 3 select the enter-room, exit-room, switch-role and network-type handlers;
        // every other code, negatives included, falls through to the speed-test handler.
        switch (this.action) {
            case 0:
                VloudRTC2.CoreEventObserver.handleEnterRoom(observer, frame);
                return;
            case 1:
                VloudRTC2.CoreEventObserver.handleExitRoom(observer, frame);
                return;
            case 2:
                VloudRTC2.CoreEventObserver.handleSwitchRole(observer, frame);
                return;
            case 3:
                VloudRTC2.CoreEventObserver.handleNetworkTypeChanged(observer, frame);
                return;
            default:
                VloudRTC2.CoreEventObserver.handleSpeedTestResult(observer, frame);
                return;
        }
    }
}
