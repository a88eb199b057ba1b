/*
 * A TextureView used as a mirror render target. Its owner sets the EGL context, FBO renderer and
 * EGL core fields and installs surfaceTextureListener. When the SurfaceTexture becomes available,
 * the listener wraps it in a Surface and hands that surface and the shared EGL context to the EGL
 * core, which then creates its renderer. On destruction the wrapper is released. Texture id and
 * matrix setters forward to the FBO renderer when one is set.
 */
package com.hpplay.component.screencapture.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.hpplay.component.common.utils.CLog;
import com.hpplay.component.screencapture.glutils.MirrorEglCore;
import com.hpplay.component.screencapture.glutils.MirrorFboRender;

public class MirrorTextureRenderView extends TextureView implements IRenderViewInterface {
    public EGLContext mEGLContext;
    public MirrorFboRender fboRender;
    public MirrorEglCore eglCore;
    /**
     * Surface wrapping the current SurfaceTexture, created and owned by this view; it is kept only
     * so that onSurfaceTextureDestroyed can release it.
     */
    private Surface mSurface;

    public MirrorTextureRenderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MirrorTextureRenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Not installed by the constructors; the owner must call setSurfaceTextureListener with it, or
     * rendering never starts.
     */
    public final TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            CLog.info("MirrorTextureRenderView", ">>>>>onSurfaceTextureAvailable>>>>>");
            // Without an eglCore, no Surface is made, so mSurface stays null and the destroy step
            // has nothing to release.
            if (eglCore != null) {
                // Each availability event builds a new wrapper, which replaces the one held in
                // mSurface.
                Surface surfaceTemp = new Surface(surface);
                mSurface = surfaceTemp;
                eglCore.surface = surfaceTemp;
                eglCore.eglContext = mEGLContext;
                eglCore.createRender();
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            CLog.info("MirrorTextureRenderView", ">>>>>onSurfaceTextureSizeChanged>>>>>");
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            CLog.info("MirrorTextureRenderView", ">>>>>onSurfaceTextureDestroyed>>>>>");
            // The null check keeps a second destroy, or one that comes without an earlier
            // availability event, from failing.
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
            // Returning true tells TextureView to release the SurfaceTexture itself.
            return true;
        }

        // TextureView calls this on every new frame, so this line logs once per rendered frame.
        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            CLog.info("MirrorTextureRenderView", ">>>>>onSurfaceTextureUpdated>>>>>");
        }
    };

    @Override
    public MirrorEglCore getMirrorEglCore() {
        return eglCore;
    }

    @Override
    public void setTexMatrix(float[] texMatrix) {
        // Ignored until fboRender is assigned.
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
