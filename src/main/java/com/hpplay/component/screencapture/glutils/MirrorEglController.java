/*
 * Drives mirror rendering by pairing a texture renderer, which receives frames through a
 * SurfaceTexture, with an EGL core that runs the render thread and draws onto the output surface.
 * The constructor picks texture and vertex coordinates from rotation and flip flags, cropping the
 * texture and, in one case, shrinking the quad, then starts the core. The core calls back through
 * the OnEglRenderListener methods: onSurfaceCreated hands the input surface to the prepare
 * listener, and onDraw draws and forwards the texture to an optional second mirror view. Each new
 * frame triggers a render and, when sizeLimit is small, restarts a 4-second keep-alive timer on a
 * main-thread handler. release tears everything down, and a 1.5-second timeout guarantees that the
 * completion listener fires.
 */
package com.hpplay.component.screencapture.glutils;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;
import android.view.View;

import com.hpplay.component.common.utils.CLog;
import com.hpplay.component.screencapture.encode.CaptureSizeUtils;
import com.hpplay.component.screencapture.encode.OnReleaseCompletionListener;
import com.hpplay.component.screencapture.view.IRenderViewInterface;
import com.hpplay.component.screencapture.view.SecondMirrorView;

import java.lang.ref.WeakReference;

/**
 *  OpenGL ES 渲染器
 */

public class MirrorEglController implements OnEglRenderListener {
    private static final String TAG = "MirrorEglController";
    /**
     * The handler uses this message code for the 4-second keep-alive redraw.
     */
    private static final int MSG_MODIFY_FPS_UPDATE_FRAME = 0x01;
    public final MirrorEglCore eglCore;
    public final MirrorTextureRender textureRender;
    public SecondMirrorView secondMirrorView;
    public IEglPrepareListener prepareListener;
    public volatile OnReleaseCompletionListener releaseListener;
    /**
     * Read by the frame listener and the keep-alive handler; setPaused also copies it to the
     * core's drawPaused.
     */
    public boolean paused;
    public int width;
    public int height;
    public int frameRate = 60;
    /**
     * Sizes below 0x400000 turn the keep-alive redraw on; the default of Integer.MAX_VALUE keeps
     * it off.
     */
    public int sizeLimit = Integer.MAX_VALUE;
    public int bitrate;

    public MirrorEglController(int vc_width, int vc_height, int rotation, boolean flipVertical, Surface vc_surface, IEglPrepareListener prepareListener) {
        frameAvailableListener = new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
                // A frame triggers a render only while unpaused and while the core's renderMode is
                // 0. Each frame also pushes back the keep-alive timer.
                if (eglCore != null && !paused && eglCore.renderMode == 0) {
                    eglCore.requestRender();
                    scheduleFrameUpdate();
                }
            }
        };
        MyHandlerCallback handlerCallback = new MyHandlerCallback();
        handlerCallback.controllerRef = new WeakReference<>(this);
        // Messages run on the main looper, so the keep-alive logic runs there, not on the render
        // thread.
        handler = new Handler(Looper.getMainLooper(), handlerCallback);
        width = vc_width;
        height = vc_height;
        this.prepareListener = prepareListener;
        textureRender = new MirrorTextureRender(vc_width, vc_height, rotation);
        textureRender.flipVertical = flipVertical;

        // Horizontal flip applies only to a portrait screen that is not marked as an expansion
        // screen.
        boolean flipHorizontal = CaptureSizeUtils.isScreenPortrait() && !CaptureSizeUtils.isExpansionScreen;
        textureRender.flipHorizontal = flipHorizontal;
        // Rotated by 90 or 270 with only the horizontal flip: the texture is cropped on both sides
        // and the quad is shrunk to match the aspect ratio. For example, vc_width 1080 and
        // bufferIds[0] 720 give textureCutRatio (1080 - 720) / 1080 / 2 ≈ 0.167, so u runs from
        // 0.167 to 0.833.
        if ((rotation == 90 || rotation == 270) && flipHorizontal && !flipVertical) {
            textureRender.bufferIds = CaptureSizeUtils.calculationRotationSize(textureRender.mimeType, true);
            float textureCutRatio = (vc_width - textureRender.bufferIds[0]) / (float) vc_width / 2f;
            float flipTextureCutRatio = 1 - textureCutRatio;
            // These coordinate arrays are static fields of MirrorTextureRender, so each new
            // controller replaces the values for the whole class.
            MirrorTextureRender.TEXTURE_COORDS = new float[]{
                    textureCutRatio, 0.0f,                //0 left-bottom
                    flipTextureCutRatio, 0.0f,                //1 right-bottom
                    textureCutRatio, 1.0f,                //2 left-top
                    flipTextureCutRatio, 1.0f                //3 right-top
            };
            float renderRatio = vc_width / (float) vc_height;
            float captureRatio = textureRender.bufferIds[1] / (float) textureRender.bufferIds[0];
            CLog.debug("MirrorTextureRender", "renderRatio: " + renderRatio + ", captureRatio: " + captureRatio);
            float vertexCutRatioX = 0.0f;
            float vertexCutRatioY = 0.0f;
            // When the output is relatively narrower, the cut goes on x. For example, 800x1000
            // output gives renderRatio 0.8; bufferIds 1000 and 1500 give captureRatio 1.5, so
            // verticalRelWidth = 800 and vertexCutRatioX = (1000 - 800) / 1000 = 0.2. The cut goes
            // on y when renderRatio is larger, and nothing is cut when the ratios are equal.
            if (renderRatio < captureRatio) {
                float verticalRelWidth = renderRatio * textureRender.bufferIds[0];
                CLog.debug("MirrorTextureRender", "verticalRelWidth: " + verticalRelWidth + ", mWidth: " + vc_width + ", mHeight: " + vc_height);
                vertexCutRatioX = (vc_height - verticalRelWidth) / (float) vc_height;
            } else if (renderRatio > captureRatio) {
                float verticalRelHeight = vc_height * captureRatio;
                CLog.debug("MirrorTextureRender", "verticalRelWidth: " + verticalRelHeight + ", mWidth: " + vc_width + ", mHeight: " + vc_height);
                vertexCutRatioY = (vc_width - verticalRelHeight) / (float) vc_width;
            }

            // Subtracting a negative cut moves the left and bottom edges inward, so with cutX 0.2
            // the quad spans x from -0.8 to 0.8.
            MirrorTextureRender.VERTEX_COORDS = new float[]{
                    -1.0f - -vertexCutRatioX, -1.0f - -vertexCutRatioY,   // 0 left bottom
                    1.0f - vertexCutRatioX, -1.0f - -vertexCutRatioY,   // 1 right bottom
                    -1.0f - -vertexCutRatioX, 1.0f - vertexCutRatioY,   // 2 left top
                    1.0f - vertexCutRatioX, 1.0f - vertexCutRatioY,    // 3 right top
            };
            CLog.debug("MirrorTextureRender", "====textureCutRatio==" + textureCutRatio + "" +
                    "=====vertexCutRatio==== " +
                    "========remain====  vertexCutRatioX: " + vertexCutRatioX + ", vertexCutRatioY: " + vertexCutRatioY);
        } else if ((rotation == 90 || rotation == 270) && flipVertical && !flipHorizontal) {
            textureRender.bufferIds = CaptureSizeUtils.calculationRotationSize(textureRender.mimeType, false);
            float textureCutRatio = (vc_width - textureRender.bufferIds[0]) / (float) vc_width / 2f;
            float flipTextureCutRatio = 1 - textureCutRatio;
            MirrorTextureRender.TEXTURE_COORDS = new float[]{
                    textureCutRatio, 0.0f,                //0 left-bottom
                    flipTextureCutRatio, 0.0f,                //1 right-bottom
                    textureCutRatio, 1.0f,                //2 left-top
                    flipTextureCutRatio, 1.0f                //3 right-top
            };
            CLog.debug("MirrorTextureRender", "====textureCutRatio==" + textureCutRatio);
            MirrorTextureRender.VERTEX_COORDS = new float[]{
                    -1.0f, -1.0f,   // 0 left bottom
                    1.0f, -1.0f,   // 1 right bottom
                    -1.0f, 1.0f,   // 2 left top
                    1.0f, 1.0f,    // 3 right top
            };    //构建顶点
        } else {
            // Any other combination, including rotation 0 or 180 and both flips or neither, uses
            // the full texture on a full-screen quad.
            MirrorTextureRender.TEXTURE_COORDS = new float[]{
                    0.0f, 0.0f,                //0 left-bottom
                    1.0f, 0.0f,                //1 right-bottom
                    0.0f, 1.0f,                //2 left-top
                    1.0f, 1.0f                //3 right-top
            };  //构建纹理
            MirrorTextureRender.VERTEX_COORDS = new float[]{
                    -1.0f, -1.0f,   // 0 left bottom
                    1.0f, -1.0f,   // 1 right bottom
                    -1.0f, 1.0f,   // 2 left top
                    1.0f, 1.0f,    // 3 right top
            };    //构建顶点
        }
        CLog.debug("MirrorTextureRender", "MirrorTextureRender " + vc_width + " " + vc_height +
                "  mRotation: " + rotation + "  verticalSize " + textureRender.bufferIds);
        // Runs when the core finishes releasing. Clearing the handler also cancels the timeout
        // posted by release, and releaseListener is nulled so it is notified once.
        OnReleaseCompletionListener localReleaseCallBack = new OnReleaseCompletionListener() {
            @Override
            public final void onComplete() {
                handler.removeCallbacksAndMessages(null);
                if (releaseListener != null) {
                    releaseListener.onComplete();
                    releaseListener = null;
                }
            }
        };
        eglCore = new MirrorEglCore();
        eglCore.surface = vc_surface;
        eglCore.renderListener = this;
        eglCore.prepareListener = prepareListener;
        // Listeners must be wired before startRender, since rendering begins there.
        eglCore.releaseListener = localReleaseCallBack;
        eglCore.startRender();
    }

    //**********************************EGLSurface准备****************************************//

    @Override
    public final void onRenderChange(int width, int height) {
        if (textureRender != null) {
            // Forwards output size changes so the renderer can update its viewport-dependent
            // state.
            textureRender.onRenderChange(width, height);
        }
    }

    /**
     * 核心绘制方法
     */
    @Override
    public final void onDraw() {
        try {
            if (textureRender != null) {
                textureRender.onDraw();
                // The second view gets the same texture id and transform matrix and is asked to
                // redraw its own core. Once it is marked attached (release sets this), the
                // reference is dropped and forwarding stops.
                if (secondMirrorView != null) {
                    secondMirrorView.setTextureId(textureRender.textureId);
                    secondMirrorView.setTexMatrix(textureRender.texMatrix);
                    View renderView = secondMirrorView.renderView;
                    if (renderView != null && ((IRenderViewInterface) renderView).getMirrorEglCore() != null) {
                        ((IRenderViewInterface) secondMirrorView.renderView).getMirrorEglCore().requestRender();
                    }
                    if (secondMirrorView.attached) {
                        this.secondMirrorView = null;
                    }
                }
            }
        } catch (Exception e) {
            // Draw errors are logged and swallowed so the render loop keeps running.
            CLog.logException(TAG, e);
        }
    }

    /**
     * Surface 已创建，注册帧回调
     */
    @Override
    public final void onSurfaceCreated() {
        // The frame listener is handed over before the renderer's own setup runs. The renderer's
        // surface is then given to the prepare listener as the input for producers.
        textureRender.frameAvailableListener = frameAvailableListener;
        textureRender.onSurfaceCreated();
        if (prepareListener != null) {
            prepareListener.onSurfaceReady(textureRender.surface);
        }
    }

    //**********************************核心绘制部分****************************************//

    @Override
    public final void updateFrame() {
        if (textureRender != null) {
            textureRender.updateFrame();
        }
    }

    /**
     * 暂停或恢复渲染
     */
    public final synchronized void setPaused(boolean paused) {
        CLog.debug(TAG, "pauseEncoder ---- > " + paused);
        this.paused = paused;
        if (eglCore != null) {
            eglCore.drawPaused = paused;
        }
        // Resuming forces an immediate render and restarts the keep-alive timer, so the output
        // updates even if no new frame arrives.
        if (!paused && eglCore != null) {
            eglCore.requestRender();
            scheduleFrameUpdate();
        }
    }

    /**
     * 设置帧率
     */
    public final void setFrameRate(int frameRate) {
        CLog.debug(TAG, "setFrameRate " + frameRate);
        this.frameRate = frameRate;
        if (eglCore != null) {
            CLog.debug("MirrorEglCore", "======setFps==" + eglCore.fps + " isPauseEncoder :" + eglCore.drawPaused);
            MirrorEglCore.EGLThread renderThread = eglCore.renderThread;
            // A running thread is told to update only when the rate actually changes. With no
            // thread yet, the value is stored for later use; a running thread with the same rate
            // is left alone.
            if (renderThread != null && eglCore.fps != frameRate) {
                eglCore.fps = frameRate;
                renderThread.updateFps();
                return;
            }
            if (renderThread == null) {
                eglCore.fps = frameRate;
            }
        }
    }

    //**********************************刷新****************************************//
    public final void scheduleFrameUpdate() {
        try {
            // With a small sizeLimit, every call restarts the 4-second delay, so the message fires
            // only after 4 seconds without frames. Otherwise any pending message is cancelled.
            if (sizeLimit < 0x400000) {
                handler.removeMessages(MSG_MODIFY_FPS_UPDATE_FRAME);
                handler.sendEmptyMessageDelayed(MSG_MODIFY_FPS_UPDATE_FRAME, 4000);
            } else {
                if (handler.hasMessages(MSG_MODIFY_FPS_UPDATE_FRAME))
                    handler.removeMessages(MSG_MODIFY_FPS_UPDATE_FRAME);
            }
        } catch (Exception e) {
            CLog.logException(TAG, e);
        }
    }


    public final SurfaceTexture.OnFrameAvailableListener frameAvailableListener;

    /**
     * Handler 只持有弱引用，防止内存泄露
     */
    public final Handler handler;

    public interface IEglPrepareListener {
        void onSurfaceReady(Surface surface);

        void onExit();
    }

    public final void release(OnReleaseCompletionListener localReleaseCallBack) {
        // Clearing the handler stops keep-alive redraws. The delayed runnable then calls the
        // listener after 1500 ms if the core has not completed by then.
        releaseListener = localReleaseCallBack;
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 释放超时后直接通知完成
                if (releaseListener != null) {
                    releaseListener.onComplete();
                    releaseListener = null;
                }
            }
        }, 1500);
        if (eglCore != null) {
            eglCore.release();
        }
        if (secondMirrorView != null) {
            // Marking the second view attached makes onDraw drop it; its own core is released and
            // the view hidden.
            secondMirrorView.attached = true;
            View renderView = secondMirrorView.renderView;
            if (renderView != null && ((IRenderViewInterface) renderView).getMirrorEglCore() != null) {
                ((IRenderViewInterface) secondMirrorView.renderView).getMirrorEglCore().release();
            }
            secondMirrorView.setVisibility(View.GONE);
        }
        if (textureRender != null) {
            textureRender.release();
        }
        // Dropping the prepare listener and zeroing the size leaves the controller unusable until
        // it is rebuilt.
        prepareListener = null;
        width = height = 0;
    }

    public final void attachView(SecondMirrorView mirrorView) {
        try {
            this.secondMirrorView = mirrorView;
            if (mirrorView != null) {
                // The second view's renderer receives the render thread's EGL context (null if it
                // has no helper) along with the current output size.
                EglHelper eglHelper = eglCore.renderThread.eglHelper;
                mirrorView.createRenderView(eglHelper != null ? eglHelper.eglContext : null, width, height);
            }
        } catch (Exception e) {
            CLog.logException(TAG, e);
        }
    }

    public static class MyHandlerCallback implements Handler.Callback {
        public WeakReference<MirrorEglController> controllerRef;

        @Override
        public final boolean handleMessage(Message msg) {
            // The controller is reached only through the weak reference, so a message still queued
            // after the controller is collected does nothing.
            if (controllerRef.get() != null) {
                try {
                    if (MSG_MODIFY_FPS_UPDATE_FRAME == msg.what) {
                        CLog.debug(TAG, " MSG_MODIFY_FPS_UPDATE_FRAME " + controllerRef.get().paused);
                        // While unpaused, each keep-alive message forces a render and reposts
                        // itself every 4 seconds until frames reset it or release clears the
                        // handler.
                        if (controllerRef.get().eglCore != null && !controllerRef.get().paused) {
                            controllerRef.get().eglCore.requestRender();
                            controllerRef.get().handler.sendEmptyMessageDelayed(MSG_MODIFY_FPS_UPDATE_FRAME, 4000);
                        }
                    }
                } catch (Exception e) {
                    CLog.logException(TAG, e);
                }
            }
            // Returning false lets the Handler's own handleMessage also run.
            return false;
        }
    }

    public final void enableWatermark(Bitmap watermarkBitmap, Rect rect, float verticalMarginRatio, float horizontalMarginRatio) {
        if (textureRender != null) {
            CLog.debug("MirrorTextureRender", "enableWatermark");
            // The watermark renderer copies the texture renderer's size and rotation and is
            // attached to it, replacing any earlier watermark. The bitmap's dimensions are
            // captured here once.
            WatermarkRender render = new WatermarkRender(textureRender.width, textureRender.height, textureRender.rotation);
            textureRender.watermarkRender = render;
            render.bitmap = watermarkBitmap;
            render.bitmapWidth = watermarkBitmap.getWidth();
            render.bitmapHeight = watermarkBitmap.getHeight();
            render.rect = rect;
            render.verticalMarginRatio = verticalMarginRatio;
            render.horizontalMarginRatio = horizontalMarginRatio;
            CLog.debug("WatermarkRender", "mBitmapWith :" + render.bitmapWidth + " mBitmapHeight: " + render.bitmapHeight
                    + "  " + watermarkBitmap.getWidth() + "  " + watermarkBitmap.getHeight() + "  " + 0);
        }
    }
}
