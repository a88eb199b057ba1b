/*
 * A SurfaceView used as a mirror render target. Its owner fills the EGL context, FBO renderer and
 * EGL core fields and registers surfaceCallback on the holder. When the surface is created, the
 * callback hands the surface and shared EGL context to the EGL core and asks it to create its
 * renderer. Texture id and matrix updates go straight to the FBO renderer and are dropped while it
 * is null.
 */
package com.hpplay.component.screencapture.view;

import android.content.Context;
import android.opengl.EGLContext;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.hpplay.component.common.utils.CLog;
import com.hpplay.component.screencapture.glutils.MirrorEglCore;
import com.hpplay.component.screencapture.glutils.MirrorFboRender;

public class MirrorSurfaceRenderView extends SurfaceView implements IRenderViewInterface {
    /**
     * Shared EGL context copied into eglCore when the surface is created; it must be set before
     * that happens.
     */
    public EGLContext mEGLContext;
    public MirrorFboRender fboRender;
    public MirrorEglCore eglCore;

    public MirrorSurfaceRenderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MirrorSurfaceRenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * The constructors do not register this callback; the owner must add it to the holder, or no
     * renderer is ever created.
     */
    public final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            CLog.info("MirrorSurfaceRenderView", ">>>>>surfaceCreated>>>>>");
            Surface surface = holder.getSurface();
            // With no eglCore set, the new surface is ignored and nothing is rendered into it.
            if (eglCore != null) {
                eglCore.surface = surface;
                eglCore.eglContext = mEGLContext;
                eglCore.createRender();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            CLog.info("MirrorSurfaceRenderView", ">>>>>surfaceChanged>>>>>");
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            CLog.info("MirrorSurfaceRenderView", ">>>>>surfaceDestroyed>>>>>");
        }
    };

    @Override
    public MirrorEglCore getMirrorEglCore() {
        return eglCore;
    }

    @Override
    public void setTexMatrix(float[] texMatrix) {
        // Calls made before fboRender is assigned are lost and are not replayed later.
        if (fboRender != null) {
            fboRender.texMatrix = texMatrix;
        }
    }

    @Override
    public void setTextureId(int textureId) {
        if (fboRender != null) {
            fboRender.textureId = textureId;
        }
    }

}
