/*
 * Draws an input texture onto a window surface through its own EGL context, created from the given
 * SurfaceTexture and shared EGLContext. The constructor and updateTexture rebuild that context
 * only when the SurfaceTexture object changes, and hand the texture ids to updateInputTexture on
 * every call. updateLocation sizes the drawn quad for the chosen ScaleType while always sampling
 * the whole texture.
 */
package com.gensee.texture;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;

import com.gensee.egl.Egl;
import com.gensee.utils.GenseeLog;

public class ScreenTextureManager extends TextureManager {

    public enum ScaleType {
        CENTER_CROP, CENTER_INSIDE;
    }

    /**
     * Read on each updateLocation, so a change applies from the next call.
     */
    public ScaleType scaleType = ScaleType.CENTER_CROP;

    public ScreenTextureManager(SurfaceTexture st, int textureId[], EGLContext eglContext) {
        surfaceTexture = st;
        init(st, textureId, eglContext);
        updateInputTexture(textureId);
    }

    /**
     * 按缩放模式计算顶点坐标，纹理采样点取整张纹理
     */
    private void calculateLocation(int viewW, int viewH, int outputWidth, int outputHeight, float[] location, float[] textureLocation) {
        GenseeLog.i("calculateLocation() viewWidth = [" + viewW + "], viewHeight = [" + viewH + "], outputWidth = [" + outputWidth + "], outputHeight = [" + outputHeight + "], location = [" + location + "], textureLocation = [" + textureLocation + "]");
        //重算四个顶点

        float left;
        float right;
        float top;
        float bottom;
        // Crop example: view 1080x1920, output 1280x720 gives scale max(0.84, 2.67) = 2.67, so
        // left is -3413/1080, about -3.16, and bottom -1; the quad overflows the view horizontally
        // and its sides fall off screen.
        if (scaleType == ScaleType.CENTER_CROP) {
            float widthRatio = viewW / (outputWidth * 1f);
            float heightRatio = viewH / (outputHeight * 1f);
            float scale = Math.max(widthRatio, heightRatio);

            left = -(int) (outputWidth * scale) / (viewW * 1f);
            right = -left;
            bottom = -(int) (outputHeight * scale) / (viewH * 1f);
            top = -bottom;
        } else if (scaleType == ScaleType.CENTER_INSIDE) {
            int textureW;
            int textureH;
            float r = viewW / (viewH * 1f);
            float rFrameBuffer = outputWidth / (outputHeight * 1f);
            if (r > rFrameBuffer) {
                textureH = viewH;
                textureW = (int) (rFrameBuffer * viewH);
            } else {
                textureW = viewW;
                textureH = (int) (viewW / rFrameBuffer);
            }

            left = -textureW / (viewW * 1f);
            right = -left;

            bottom = -textureH / (viewH * 1f);
            top = -bottom;
        } else {
            left = 0;
            right = 0;
            bottom = 0;
            top = 0;
        }

        GenseeLog.i("screen left=" + left + ",right=" + right + ",bottom=" + bottom + ",top=" + top);

        System.arraycopy(new float[]{
                left, bottom,
                right, bottom,
                left, top,
                right, top
        }, 0, location, 0, 8);

        System.arraycopy(new float[]{
                0, 0,
                1, 0,
                0, 1,
                1, 1
        }, 0, textureLocation, 0, 8);
    }

    /**
     * Mirrors a coordinate across 0.5 except for 0, which stays 0; 0.25 becomes 0.75 and 1 becomes
     * 0.
     */
    private float getCoordinate(float c) {
        return c == 0 ? c : 1 - c;
    }

    private void init(SurfaceTexture st, int textureId[], EGLContext eglContext) {
        // A null SurfaceTexture only logs, leaving any earlier context and texture in place.
        if (st != null) {
            // 1. 创建EGL环境 --- WindowSurface绑定的EGL环境
            if (egl != null) {
                egl.release();
            }
            egl = new Egl(">>Screen<<");
            egl.initEGL(st, eglContext);
            egl.makeCurrent();
            // 2. 创建纹理
            if (textureId == null) {
                throw new RuntimeException("textureId can not be null");
            }
            // The NormalTexture is built once; later surface changes reuse it under the new
            // context.
            if (texture == null) {
                texture = new NormalTexture(textureId);
            }
            texture.name = "Screen Texture";
        } else {
            GenseeLog.e("Egl create failed");
        }
    }

    @Override
    public void draw(float[] mvpMatrix) {
        if (texture == null) {
            GenseeLog.e("Render failed. Texture is null");
            return;
        }
        texture.draw(mvpMatrix);
    }

    @Override
    public void updateLocation(int viewW, int viewH, int outputW, int outputH) {
        // 计算纹理采样点
        float[] textureLocation = new float[8];
        float[] location = new float[8];
        calculateLocation(viewW, viewH, outputW, outputH, location, textureLocation);

        // 更新显示纹理绘制坐标和纹理采样点
        texture.updateLocation(textureLocation, location);
    }

    public void updateTexture(SurfaceTexture surfaceTexture, int[] textureId, EGLContext eglContext) {
        // Compared by reference, so passing the same SurfaceTexture again skips rebuilding the
        // context.
        if (this.surfaceTexture != surfaceTexture) {
            this.surfaceTexture = surfaceTexture;
            init(surfaceTexture, textureId, eglContext);
        }
        updateInputTexture(textureId);
    }
}
