/*
 * Prepares camera frames for rendering: updateTexture makes or reuses an EGL context, allocates an
 * external OES texture, builds a CameraTexture at the output size and binds a fresh SurfaceTexture
 * to the texture id. updateLocation resizes the framebuffer and crops the preview to the output
 * aspect ratio through texture coordinates. updateTexture must run first, since updateLocation,
 * draw and the framebuffer getters use the texture it creates.
 */
package com.gensee.texture;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;

import com.gensee.egl.Egl;
import com.gensee.util.ResourceUtil;
import com.gensee.utils.GenseeLog;

public class CameraTextureManager extends TextureManager {

    private boolean isTextureInit;

    private int previewW;
    private int previewH;
    /**
     * Defaults to 320x240 until setOutputSize is called; used for the framebuffer, the crop and
     * the first CameraTexture.
     */
    private int outWidth = 320;
    private int outHeight = 240;

    /**
     * Releases any previous SurfaceTexture before binding a new one, and marks init done even when
     * no texture id exists.
     */
    private void initTexture() {
        if (null != surfaceTexture) {
            surfaceTexture.release();
            surfaceTexture = null;
        }

        if (null != textureId) {
            surfaceTexture = new SurfaceTexture(textureId[0]);
        }

        isTextureInit = true;
        GenseeLog.i("camera textureId:" + (null != textureId ? textureId[0] : "null"));
    }

    @Override
    public void draw(float[] mvpMatrix) {
        if (texture == null) {
            GenseeLog.e("Render failed. Texture is null");
            return;
        }

        texture.draw(mvpMatrix);
    }

    /**
     * Both getters cast the texture, so they throw unless updateTexture has built one that is a
     * BaseFrameBufferTexture.
     */
    public int[] getFrameBuffer() {
        return ((BaseFrameBufferTexture) texture).frameBuffer;
    }

    public int[] getFrameBufferTexture() {
        return ((BaseFrameBufferTexture) texture).frameBufferTexture;
    }

    @Override
    public void release() {
        super.release();
        isTextureInit = false;
    }

    public boolean isTextureInit() {
        return isTextureInit;
    }

    public void setOutputSize(int outWidth, int outHeight) {
        this.outWidth = outWidth;
        this.outHeight = outHeight;
    }

    @Override
    public void updateLocation(int previewW, int previewH, int outputWidth, int outputHeight) {
        // The outputWidth and outputHeight arguments are only logged; the framebuffer and crop use
        // the sizes from setOutputSize.
        GenseeLog.i("updateLocation previewW = [" + previewW + "], previewH = [" + previewH + "], outputWidth = [" + outputWidth + "], outputHeight = [" + outputHeight + "]");
        this.previewW = previewW;
        this.previewH = previewH;
        ((CameraTexture) texture).updateFrameBuffer(this.outWidth, this.outHeight);
        // 计算纹理采样点
        float[] vertex = new float[8];
        float[] textureLocation = new float[8];
        calculateBestLocation(vertex, textureLocation);
        texture.updateLocation(textureLocation, vertex);
    }

    /**
     * 按输出宽高比裁剪预览，并写入顶点坐标和纹理采样点
     */
    public void calculateBestLocation(float[] vertex, float[] textureLocation) {
        // Example: horizontal 1280x720 preview, 320x240 output: r 1.78 is above 1.33, so textureH
        // stays 720 and textureW becomes 960, giving left 0.125, right 0.875, bottom 0, top 1,
        // which trims equal strips from both sides.
        float left1;
        float right1;
        float top1;
        float bottom1;
        boolean isHorizontal = ResourceUtil.getIns().isHorizontal();
        // Width and height are swapped when the device is not horizontal.
        int videoW = isHorizontal ? previewW : previewH;
        int videoH = isHorizontal ? previewH : previewW;
        int width = this.outWidth;
        int height = this.outHeight;

        float r = videoW / (videoH * 1f);
        float rFrameBuffer = width / (height * 1f);
        int textureW;
        int textureH;
        if (r > rFrameBuffer) {
            textureH = videoH;
            textureW = (int) (rFrameBuffer * videoH);
            // Odd crop sizes round up to an even pixel count.
            if (textureW % 2 != 0) {
                textureW += 1;
            }
        } else {
            textureW = videoW;
            textureH = (int) (videoW / rFrameBuffer);
            if (textureH % 2 != 0) {
                textureH += 1;
            }
        }

        left1 = (videoW - textureW) / 2f / videoW;
        right1 = 1 - left1;

        bottom1 = (videoH - textureH) / 2f / videoH;
        top1 = 1 - bottom1;

        GenseeLog.i("camera left=" + left1 + ",right=" + right1 + ",bottom=" + bottom1 + ",top=" + top1);

        // Vertices always fill the clip space; only the sampled region changes.
        System.arraycopy(new float[]{-1, -1, 1, -1, -1, 1, 1, 1}, 0, vertex, 0, 8);
        System.arraycopy(new float[]{
                left1, bottom1,
                right1, bottom1,
                left1, top1,
                right1, top1
        }, 0, textureLocation, 0, 8);
    }

    public void updateTexture() {
        // 新建EGL环境
        if (egl == null) {
            egl = new Egl(">>Camera<<");
            egl.initEGL();
        }
        egl.makeCurrent();
        // 创建纹理ID
        createTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        // 创建纹理
        if (texture == null) {
            // Built only once; later size changes reach it through updateLocation.
            texture = new CameraTexture(outWidth, outHeight, textureId);
            texture.name = "camera Texture";
        }
        initTexture();
    }
}
