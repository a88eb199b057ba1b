/*
 * Creates an EGL14 display and rendering context on the default display, optionally sharing
 * objects with a given context, and makes that context current on a caller-supplied surface. The
 * constructor first tries to create an OpenGL ES 3 context and falls back to ES 2 if that fails.
 * chooseConfig supplies the RGBA8888 configuration for each attempt. The resulting display,
 * context and config stay in public fields for other code to read.
 */
package com.hpplay.component.screencapture.glutils;

import android.annotation.TargetApi;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.util.Log;

import com.hpplay.component.common.utils.CLog;

/**
 * EGL14辅助类
 */

@TargetApi(18)
public class EglHelper {
    /**
     * Public and start empty (no display, no context, no config); the constructor fills all three,
     * and the ES 2 fallback relies on eglContext still being EGL_NO_CONTEXT after a failed ES 3
     * attempt.
     */
    public EGLDisplay eglDisplay = EGL14.EGL_NO_DISPLAY;
    public EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
    public EGLConfig eglConfig = null;

    public EglHelper(EGLContext sharedContext) {
        if (eglDisplay != EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException("EGL already set up");
        }
        // A null shared context becomes EGL_NO_CONTEXT, so the new context shares no objects.
        if (sharedContext == null) {
            sharedContext = EGL14.EGL_NO_CONTEXT;
        }
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (eglDisplay == EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException("unable to get EGL14 display");
        }
        int[] version = new int[2];
        // The single array receives the major version at index 0 and the minor version at index 1.
        if (!EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) {
            eglDisplay = null;
            throw new RuntimeException("unable to initialize EGL14");
        }
        // The ES 3 attempt is judged by eglGetError rather than by the returned handle; on any
        // error the fields stay unset and the ES 2 branch below runs instead.
        EGLConfig config = chooseConfig(3);
        if (config != null) {
            int[] attribList = {
                    EGL14.EGL_CONTEXT_CLIENT_VERSION, 3,
                    EGL14.EGL_NONE
            };
            EGLContext context = EGL14.eglCreateContext(eglDisplay, config, sharedContext, attribList, 0);
            if (EGL14.eglGetError() == EGL14.EGL_SUCCESS) {
                eglConfig = config;
                eglContext = context;
            }
        }
        if (eglContext == EGL14.EGL_NO_CONTEXT) {
            EGLConfig configs = chooseConfig(2);
            if (configs == null) {
                throw new RuntimeException("Unable to find a suitable EGLConfig");
            }
            int[] attribListes = {
                    EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                    EGL14.EGL_NONE
            };
            EGLContext contextVersion = EGL14.eglCreateContext(eglDisplay, configs, sharedContext, attribListes, 0);
            // Unlike the ES 3 attempt, a failure here throws, because no further fallback exists.
            checkEglError("eglCreateContext");
            eglConfig = configs;
            eglContext = contextVersion;
        }
        // Reads back the client version actually granted (3 or 2) so the log shows which path
        // succeeded.
        int[] values = new int[1];
        EGL14.eglQueryContext(eglDisplay, eglContext, EGL14.EGL_CONTEXT_CLIENT_VERSION, values, 0);
        CLog.info("EglHelper", "EGLContext created, client version " + values[0]);
    }

    /**
     * Checks for EGL errors.  Throws an exception if one is found.
     */
    public static void checkEglError(String msg) {
        int error;
        // eglGetError reports the last error on this thread and resets it to EGL_SUCCESS, so each
        // check sees only errors raised since the previous call.
        if ((error = EGL14.eglGetError()) != EGL14.EGL_SUCCESS) {
            throw new RuntimeException(msg + ": EGL error: 0x" + Integer.toHexString(error));
        }
    }

    /**
     * Makes our EGL context current, using the supplied surface for both "draw" and "read".
     */
    public final void makeCurrent(EGLSurface eglSurface) {
        if (eglDisplay == EGL14.EGL_NO_DISPLAY) {
            // called makeCurrent() before create?
            CLog.info("EglHelper", "NOTE: makeCurrent w/o display");
        }
        // The same surface serves as both draw and read target; a missing display is only logged
        // above, and the failure surfaces here as an exception.
        if (!EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
            // eglMakeCurrent failed
            throw new RuntimeException("eglMakeCurrent failed");
        }
    }

    public final EGLConfig chooseConfig(int version) {
        // Asks for 8 bits per RGBA channel; for version 3 or higher the renderable type must
        // support both ES 2 and ES 3, otherwise only ES 2.
        int[] attribList = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE,
                version >= 3 ? EGL14.EGL_OPENGL_ES2_BIT | EGLExt.EGL_OPENGL_ES3_BIT_KHR : EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_NONE, 0,
                EGL14.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // At most one matching config is requested, and it is returned from index 0.
        if (!EGL14.eglChooseConfig(eglDisplay, attribList, 0, configs, 0,
                configs.length, numConfigs, 0)) {
            // The failure is recorded through CLog and also written to the Android log when the
            // log level is 50 or lower; null tells the constructor to try the next option.
            String err = "unable to find RGB8888 / " + version + " EGLConfig";
            CLog.record(CLog.logLevel, err);
            if (CLog.logLevel <= 50) {
                Log.e("hpplay-component", CLog.format("EglHelper", err));
            }
            return null;
        }
        return configs[0];
    }
}
