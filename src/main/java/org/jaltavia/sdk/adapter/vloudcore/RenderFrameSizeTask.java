/*
 * Lets a measured width and height leave the render callback as a posted Runnable. run casts the
 * stored owner back to VloudRTC2$10, VloudRTC2$7 or FirstRenderListener and calls its static
 * frame-size method.
 */
package org.jaltavia.sdk.adapter.vloudcore;

// Posted task forwarding a frame size to its owner; type selects the owner class
public final class RenderFrameSizeTask implements Runnable {
    public final Object owner;
    public final int width;
    public final int height;
    public final int type;

    public RenderFrameSizeTask(Object owner, final int width, final int height, final int type) {
        this.type = type;
        this.owner = owner;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        // VloudRTC2$10 posts selector 0 and VloudRTC2$7 posts 1; every other value assumes a
        // FirstRenderListener owner.
        switch (this.type) {
            case 0: {
                VloudRTC2$10.dispatchFrameSize(( (VloudRTC2$10)this.owner), this.width, this.height);
                break;
            }
            case 1: {
                VloudRTC2$7.dispatchFrameSize(( (VloudRTC2$7)this.owner), this.width, this.height);
                break;
            }
            default: {
                FirstRenderListener.notifyFrameSize(( (FirstRenderListener)this.owner), this.width, this.height);
                break;
            }
        }
    }
}
