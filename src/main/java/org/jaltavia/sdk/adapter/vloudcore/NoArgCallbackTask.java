/*
 * Runnable that keeps only an observer and an action code and, when run, calls one of six static
 * observer handlers that take no further argument.
 */
package org.jaltavia.sdk.adapter.vloudcore;

public final class NoArgCallbackTask implements Runnable {

    public final VloudRTC2.CoreEventObserver owner;
    public final int action;

    public NoArgCallbackTask(VloudRTC2.CoreEventObserver observer, int action) {
        this.action = action;
        this.owner = observer;
    }

    @Override
    public final void run() {
        final VloudRTC2.CoreEventObserver observer = this.owner;
        // Codes 0 to 4 map to connection lost, reconnect attempt, connection recovery, camera
        // ready and mic ready; any other code, not just 5, runs the first-audio-frame-sent
        // handler.
        switch (this.action) {
            case 0:
                VloudRTC2.CoreEventObserver.handleConnectionLost(observer);
                return;
            case 1:
                VloudRTC2.CoreEventObserver.handleTryToReconnect(observer);
                return;
            case 2:
                VloudRTC2.CoreEventObserver.handleConnectionRecovery(observer);
                return;
            case 3:
                VloudRTC2.CoreEventObserver.handleCameraReady(observer);
                return;
            case 4:
                VloudRTC2.CoreEventObserver.handleMicReady(observer);
                return;
            default:
                VloudRTC2.CoreEventObserver.handleFirstAudioFrameSent(observer);
                return;
        }
    }
}
