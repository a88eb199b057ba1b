/*
 * A RelativeLayout that hosts one mirror render view at a time. createRenderView picks a
 * TextureView- or SurfaceView-based child from renderViewType, creates a MirrorFboRender sized to
 * the video channel and a MirrorEglCore that uses it as its render listener, starts the render
 * thread, and registers the child's surface callback. It then clears the old children and attaches
 * the new one later on the main thread. The texture id and matrix setters forward to whichever
 * child is current.
 */
package com.hpplay.component.screencapture.view;

import android.content.Context;
import android.opengl.EGLContext;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.hpplay.component.common.utils.CLog;
import com.hpplay.component.screencapture.glutils.MirrorEglCore;
import com.hpplay.component.screencapture.glutils.MirrorFboRender;

public class SecondMirrorView extends RelativeLayout {

    /**
     * Android Context kept for building child views and for reaching the main executor or looper.
     */
    public final Context context;

    /**
     * 2 selects the TextureView child; the default 1, like any other value, selects the
     * SurfaceView child.
     */
    public int renderViewType = 1;
    /**
     * Current child, always a MirrorTextureRenderView or a MirrorSurfaceRenderView once created,
     * which is why the setters can cast it to IRenderViewInterface; it is null before the first
     * createRenderView.
     */
    public View renderView;
    /**
     * Reset to false each time createRenderView builds a new child.
     */
    public boolean attached;

    public SecondMirrorView(Context context) {
        this(context, null);
    }

    public SecondMirrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public SecondMirrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

    }


    /**
     * Adds the current renderView to fill the whole layout; any exception from addView is logged
     * and swallowed, which leaves the layout without a child.
     */
    public static void attachRenderView(SecondMirrorView view) {
        try {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            view.addView(view.renderView, layoutParams);
        } catch (Exception e) {
            CLog.error("SecondMirrorView", e);
        }

    }

    /**
     * Affects only the next createRenderView call; a child that already exists keeps its type.
     */
    public void setRenderViewType(int renderType) {
        this.renderViewType = renderType;
    }


    /**
     * Does nothing before createRenderView has made a child.
     */
    public void setTextureId(int textId) {
        if (renderView != null) {
            ((IRenderViewInterface) renderView).setTextureId(textId);
        }
    }

    public void setTexMatrix(float[] mTexMatrix) {
        if (renderView != null) {
            ((IRenderViewInterface) renderView).setTexMatrix(mTexMatrix);
        }
    }

    /**
     * Returned as Object; it is null until createRenderView runs.
     */
    public Object getRenderView() {
        return this.renderView;
    }


    /**
     * The EGLContext parameter hides the Context field of the same name, so the view code below
     * must use this.context to reach the Android Context.
     */
    public final void createRenderView(EGLContext context, int videoChannelWidth, int videoChannelHeight) {
        // The view being replaced stops its render thread first.
        if (renderView != null && ((IRenderViewInterface) renderView).getMirrorEglCore() != null) {
            ((IRenderViewInterface) renderView).getMirrorEglCore().release();
        }
        // Cleared before the new child exists, so it reads false while the attach is still pending
        // on the main thread.
        attached = false;
        this.setVisibility(VISIBLE);
        // type 2 renders into a TextureView, anything else into a SurfaceView
        if (this.renderViewType == 2) {
            MirrorTextureRenderView textureRenderView = new MirrorTextureRenderView(this.context, null);
            textureRenderView.mEGLContext = context;
            // The FBO renderer is sized to the video channel, not to this view's layout size.
            textureRenderView.fboRender = new MirrorFboRender(videoChannelWidth, videoChannelHeight, 0);
            MirrorEglCore eglCore = new MirrorEglCore();
            textureRenderView.eglCore = eglCore;
            //设置渲染线程渲染回调
            eglCore.renderListener = textureRenderView.fboRender;
            // The render thread starts before any surface exists; its renderer is only created
            // later, from the surface callback, once the child is attached and its surface is
            // ready.
            eglCore.startRender();
            // The listener is installed before the child is attached, so the availability event
            // that starts rendering cannot be missed.
            textureRenderView.setSurfaceTextureListener(textureRenderView.surfaceTextureListener);
            this.renderView = textureRenderView;
        } else {
            MirrorSurfaceRenderView surfaceRenderView = new MirrorSurfaceRenderView(this.context, null);
            surfaceRenderView.mEGLContext = context;
            surfaceRenderView.fboRender = new MirrorFboRender(videoChannelWidth, videoChannelHeight, 0);
            MirrorEglCore eglCore = new MirrorEglCore();
            surfaceRenderView.eglCore = eglCore;
            //设置渲染线程渲染回调
            eglCore.renderListener = surfaceRenderView.fboRender;
            eglCore.startRender();
            // Added before attachment so that surfaceCreated reaches this callback.
            surfaceRenderView.getHolder().addCallback(surfaceRenderView.surfaceCallback);
            this.renderView = surfaceRenderView;
        }
        // The old child is removed at once, while the new one is added later, so the layout stays
        // empty between these two steps.
        this.removeAllViews();
        // From API 28 on, the attach goes through Context.getMainExecutor; earlier versions post
        // it with a Handler on the main looper. Either way it runs later on the main thread, even
        // when this method is called from the main thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.context.getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    attachRenderView(SecondMirrorView.this);
                }
            });
        } else {
            Handler handler = new Handler(this.context.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    attachRenderView(SecondMirrorView.this);
                }
            });
        }
    }
}
