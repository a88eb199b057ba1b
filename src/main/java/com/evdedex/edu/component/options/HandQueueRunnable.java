/*
 * Drives a hand-raise display for a hand component, in a mode fixed at construction. Mode 0 shows
 * the hand view and hides the count text. Any other mode loops on the calling thread: while the
 * component's handQueue is non-empty it posts a what=1 message to the component's handler, flips
 * frameIndex between 0 and 1 and sleeps 500 ms. Once the queue is empty it posts one what=2
 * message. Because of the sleep, the looping mode blocks whichever thread runs it.
 */
package com.evdedex.edu.component.options;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.ArrayList;

public final class HandQueueRunnable implements Runnable {

    public final int mode;
    public final AgoraEduHandComponent handComponent;

    public HandQueueRunnable(AgoraEduHandComponent handComponent, int mode) {
        this.mode = mode;
        this.handComponent = handComponent;
    }

    @Override
    public void run() {
        AgoraEduHandComponent component;
        int frame;
        switch (mode) {
            case 0:
                component = handComponent;
                component.handView.setVisibility(View.VISIBLE);
                component.countText.setVisibility(View.GONE);
                return;
            default:
                Handler handler;
                // Send a frame message every 500 ms while the queue is not empty, then a final one
                while (true) {
                    component = handComponent;
                    ArrayList queue = component.handQueue;
                    handler = component.handler;
                    // The queue is re-read on each pass, and this break is the loop's only exit,
                    // so it runs until other code empties handQueue.
                    if (queue.size() == 0) {
                        break;
                    }

                    Message message = new Message();
                    message.what = 1;
                    frame = component.frameIndex;
                    // frameIndex alternates 0, 1, 0, 1: for example, (1 + 1) % 2 gives 0.
                    component.frameIndex = (frame + 1) % 2;
                    handler.sendMessage(message);
                    try {
                        Thread.sleep(500L);
                    } catch (Exception ex) {
                    }
                }
                // A single what=2 message follows the last frame message, so the handler can tell
                // the end of the sequence apart from a frame.
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);

        }
    }
}
