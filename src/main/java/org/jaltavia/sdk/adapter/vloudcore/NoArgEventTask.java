/*
 * Lets a parameterless listener event be queued as a Runnable. The proxy and a selector are all it
 * stores, and run maps the selector onto one of thirteen static BRTCListenerProxy invokers for
 * connection, reconnect, screen capture, device readiness and first local audio frame events.
 */
package org.jaltavia.sdk.adapter.vloudcore;

// Posted task forwarding an event to BRTCListenerProxy; task selects the callback
public final class NoArgEventTask implements Runnable {
    public final BRTCListenerProxy proxy;
    public final int task;

    public NoArgEventTask(final BRTCListenerProxy proxy, final int task) {
        this.task = task;
        this.proxy = proxy;
    }

    @Override
    public final void run() {
        // Selectors 0 through 11 are matched explicitly. The value 12 and every value outside that
        // range, negatives included, fall to the camera-ready invoker, so an unexpected selector
        // still fires a callback.
        switch (this.task) {
            case 0: {
                // The Blive variants (0, 1, 4, 8) are separate cases from the plain connection
                // events (2, 5, 11), so callers must pass the matching number.
                BRTCListenerProxy.invokeOnBliveConnectionRecovery(this.proxy);
                break;
            }
            case 1: {
                BRTCListenerProxy.invokeOnBliveConflictLogin(this.proxy);
                break;
            }
            case 2: {
                BRTCListenerProxy.invokeOnConnectionRecovery(this.proxy);
                break;
            }
            case 3: {
                BRTCListenerProxy.invokeOnScreenCapturePaused(this.proxy);
                break;
            }
            case 4: {
                BRTCListenerProxy.invokeOnBliveConnectionLost(this.proxy);
                break;
            }
            case 5: {
                BRTCListenerProxy.invokeOnTryToReconnect(this.proxy);
                break;
            }
            case 6: {
                BRTCListenerProxy.invokeOnScreenCaptureResumed(this.proxy);
                break;
            }
            case 7: {
                BRTCListenerProxy.invokeOnMicDidReady(this.proxy);
                break;
            }
            case 8: {
                BRTCListenerProxy.invokeOnBliveTryToReconnect(this.proxy);
                break;
            }
            case 9: {
                BRTCListenerProxy.invokeOnScreenCaptureStarted(this.proxy);
                break;
            }
            case 10: {
                BRTCListenerProxy.invokeOnSendFirstLocalAudioFrame(this.proxy);
                break;
            }
            case 11: {
                BRTCListenerProxy.invokeOnConnectionLost(this.proxy);
                break;
            }
            default: {
                BRTCListenerProxy.invokeOnCameraDidReady(this.proxy);
                break;
            }
        }
    }
}
