// Stand-in for the Gensee SDK's EGL wrapper. The GPU renderer is not rebuilt: the wrapper keeps the
// surface and shared context it was given and whether it is current; it draws nothing.
package com.gensee.egl;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;

public class Egl {
    public final String name;
    public SurfaceTexture surfaceTexture;
    public EGLContext sharedContext;
    public boolean initialized;
    public boolean current;

    public Egl(String name) {
        this.name = name;
    }

    public void initEGL() {
        initialized = true;
    }

    public void initEGL(SurfaceTexture surfaceTexture, EGLContext sharedContext) {
        this.surfaceTexture = surfaceTexture;
        this.sharedContext = sharedContext;
        initialized = true;
    }

    public void makeCurrent() {
        current = initialized;
    }

    public void release() {
        initialized = false;
        current = false;
        surfaceTexture = null;
    }
}
