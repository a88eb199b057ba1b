/*
 * Runnable that captures an observer, a string and three ints and, when run, forwards all four
 * unchanged and in the same order. Action 0 sends them to the first-remote-video-frame handler,
 * and any other action sends them to the video-size-changed handler. The ints are not checked, so
 * zero or negative values pass through as given.
 */
package org.jaltavia.sdk.adapter.vloudcore;

public final class StringIntsCallbackTask implements Runnable {

    public final VloudRTC2.CoreEventObserver owner;
    public final String text;
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;
    public final int action;

    public StringIntsCallbackTask(VloudRTC2.CoreEventObserver observer, String text, int firstInt, int secondInt, int thirdInt, int action) {
        this.action = action;
        this.owner = observer;
        this.text = text;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

    @Override
    public final void run() {
        // Both branches read the same fields; only the target method differs.
        switch (this.action) {
            case 0:
                final VloudRTC2.CoreEventObserver observer = this.owner;
                final String msg = this.text;
                final int param3 = this.firstInt;
                final int param4 = this.secondInt;
                final int param5 = this.thirdInt;
                VloudRTC2.CoreEventObserver.handleFirstRemoteVideoFrame(observer, msg, param3, param4, param5);
                return;
            default:
                final VloudRTC2.CoreEventObserver observer2 = this.owner;
                final String msg2 = this.text;
                final int param3_2 = this.firstInt;
                final int param4_2 = this.secondInt;
                final int param5_2 = this.thirdInt;
                VloudRTC2.CoreEventObserver.handleVideoSizeChanged(observer2, msg2, param3_2, param4_2, param5_2);
                return;
        }
    }
}
