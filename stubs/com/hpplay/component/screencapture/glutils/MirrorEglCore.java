// Stand-in for the cast SDK's mirror EGL core. The GPU renderer is not rebuilt: the core runs a render
// thread that tells its listener the surface is ready and, for each requested frame while drawing is
// not paused, to update and draw the frame; release stops the thread and reports completion.
package com.hpplay.component.screencapture.glutils;

import android.opengl.EGLContext;
import android.view.Surface;

import com.hpplay.component.screencapture.encode.OnReleaseCompletionListener;

public class MirrorEglCore {
    public Surface surface;
    public EGLContext eglContext;
    public OnEglRenderListener renderListener;
    public MirrorEglController.IEglPrepareListener prepareListener;
    public OnReleaseCompletionListener releaseListener;
    public int renderMode;
    public volatile boolean drawPaused;
    public volatile int fps = 60;
    public volatile EGLThread renderThread;

    public void startRender() {
        if (surface != null) {
            createRender();
        }
    }

    public synchronized void createRender() {
        if (renderThread == null) {
            renderThread = new EGLThread();
            renderThread.start();
        }
    }

    public void requestRender() {
        EGLThread thread = renderThread;
        if (thread != null) {
            thread.request();
        }
    }

    public void release() {
        EGLThread thread;
        synchronized (this) {
            thread = renderThread;
            renderThread = null;
        }
        if (thread != null) {
            thread.finish();
        } else if (releaseListener != null) {
            releaseListener.onComplete();
        }
    }

    public class EGLThread extends Thread {
        /** No EGL context is made on this host, so there is none to share. */
        public EglHelper eglHelper;
        private boolean pending;
        private boolean exit;

        EGLThread() {
            super("MirrorEglCore");
        }

        synchronized void request() {
            pending = true;
            notifyAll();
        }

        synchronized void finish() {
            exit = true;
            notifyAll();
        }

        public synchronized void updateFps() {
            notifyAll();
        }

        @Override
        public void run() {
            OnEglRenderListener listener = renderListener;
            if (listener != null) {
                listener.onSurfaceCreated();
            }
            while (true) {
                synchronized (this) {
                    while (!pending && !exit) {
                        try {
                            wait();
                        } catch (InterruptedException e) {
                            exit = true;
                        }
                    }
                    if (exit) {
                        break;
                    }
                    pending = false;
                }
                listener = renderListener;
                if (listener != null && !drawPaused) {
                    listener.updateFrame();
                    listener.onDraw();
                }
            }
            if (prepareListener != null) {
                prepareListener.onExit();
            }
            if (releaseListener != null) {
                releaseListener.onComplete();
            }
        }
    }
}
