/*
 * A video sink that acts only on the first frame it receives: it reads the rotated size, moves to
 * the main thread, logs the attached view's on-screen rectangle, and hands the size to the
 * callback. It warns when the rectangle is empty, since the frame may then look black. The canvas
 * is held weakly and is dropped after the first report.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.graphics.Rect;

import com.baijiayun.VideoFrame;
import com.baijiayun.VideoSink;
import com.baijiayun.utils.LogUtil;

import java.lang.ref.WeakReference;

import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;
import org.jaltavia.sdk.utils.HandlerManager;

public class FirstRenderListener implements VideoSink {
    private static final String TAG = "FirstRenderListener";

    private final RenderCallback callback;
    private boolean isCalled;
    private WeakReference<BRTCAdaptCanvas> canvas;

    public FirstRenderListener(RenderCallback cb, BRTCAdaptCanvas canvas) {
        this.callback = cb;
        if (canvas != null) {
            this.canvas = new WeakReference<>(canvas);
        }
    }

    /**
     * This static entry reports a size directly, without the first-frame guard in onFrame, so it
     * can deliver the callback more than once. After any report the canvas is null and only the
     * callback runs.
     */
    public static void notifyFrameSize(FirstRenderListener l, int width, int height) {
        l.reportFrameSize(width, height);
    }

    private void reportFrameSize(int width, int height) {
        if (null != canvas && null != canvas.get()) {
            BRTCVloudCanvas brtcVloudCanvas = (BRTCVloudCanvas) canvas.get().getCanvas();
            if (null != brtcVloudCanvas) {
                Rect rect = new Rect();
                brtcVloudCanvas.getView().getGlobalVisibleRect(rect);
                LogUtil.i(TAG, brtcVloudCanvas.getAttachedName() + " first frame decoded, surface view(" + brtcVloudCanvas.getView().hashCode() + ") visible rect: " + rect);
                if (rect.isEmpty() || rect.width() == 0 || rect.height() == 0) {
                    LogUtil.w(TAG, "!!! Video frame may be looks black since visible rect is empty");
                }
            }
        }

        // The callback must be non-null. Clearing canvas afterwards releases the view reference
        // once its rectangle has been logged.
        callback.onFrameSize(width, height);
        canvas = null;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        // isCalled turns every later frame into a no-op. Width and height are read here before
        // posting, so the main-thread task never touches the frame.
        if (!isCalled) {
            isCalled = true;
            int width = frame.getRotatedWidth();
            int height = frame.getRotatedHeight();
            HandlerManager.instance().runTaskOnMainThread(() -> reportFrameSize(width, height));
        }
    }

    @Override
    public boolean isPreview() {
        return false;
    }
}
