/*
 * Draws a bitmap logo as a sticker. ImageStickerParam holds the bitmap, its offset, scale and
 * pixel margins; setParam swaps it in under bitmapLock and recomputes placement. updateSize stores
 * output and view sizes, computes coordinates from the destination margins and points
 * outputPosition and outputTexCoordinate at the inherited position arrays. draw uploads the bitmap
 * on every frame, then activates, draws and deactivates. init, updateSize and draw all read param,
 * so after the no-argument constructor setParam must come before them.
 */
package com.gensee.texture.sticker;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.Size;

import com.gensee.utils.GenseeLog;

public class ImageSticker extends BaseSticker {

    /**
     * x and y are offsets as fractions of the window, defaulting to 0.03 and 0.02, and scale,
     * defaulting to 1.2, enlarges the box in getRect.
     */
    public static class ImageStickerParam {
        public Size size;
        public Bitmap bitmap;
        public float x;//窗口比例
        public float y;//窗口比例
        public float scale;//缩放比

        public int localVideoLogoMarginRight;
        public int localVideoLogoMarginTop;
        //目标分辨率
        public int desVideoLogoMarginRight;
        public int desVideoLogoMarginTop;

        /**
         * Reads the bitmap's dimensions at once, so a null bitmap throws here.
         */
        public ImageStickerParam(Bitmap bitmap, int localVideoLogoMarginTop, int localVideoLogoMarginRight, int desVideoLogoMarginTop, int desVideoLogoMarginRight) {
            this.bitmap = bitmap;
            this.size = new Size(bitmap.getWidth(), bitmap.getHeight());
            this.x = 0.03f;
            this.y = 0.02f;
            this.scale = 1.2f;

            this.localVideoLogoMarginTop = localVideoLogoMarginTop;
            this.localVideoLogoMarginRight = localVideoLogoMarginRight;

            this.desVideoLogoMarginTop = desVideoLogoMarginTop;
            this.desVideoLogoMarginRight = desVideoLogoMarginRight;
        }

        /**
         * Builds a box anchored at the top-left corner (-1, 1). Example: 100x50 bitmap, margins
         * right 20 and top 10, output 1280x720: right = 120/1280*1.2 - 1 = -0.8875, bottom = 1 -
         * 60/720*1.2 = 0.9; the offset of 0.06 right and 0.04 down gives left -0.94, right
         * -0.8275, top 0.96, bottom 0.86.
         */
        public RectF getRect(int outputW, int outputH) {
            RectF rectF = new RectF();
            rectF.left = -1;
            rectF.top = 1;
            rectF.right = (float) (size.getWidth() + desVideoLogoMarginRight) / outputW * scale - 1;
            rectF.bottom = rectF.top - (float) (size.getHeight() + desVideoLogoMarginTop) / outputH * scale;
            rectF.offset(x * 2, -y * 2);
            return rectF;
        }
    }

    private ImageStickerParam param;

    /**
     * Guards param replacement against draw reading the bitmap at the same time.
     */
    private Object bitmapLock = new Object();

    public ImageSticker() {
        // Allocates a one-element texture id array for the base class.
        this(new int[1]);
        name = "ImageSticker";
    }

    public ImageSticker(int[] textureId) {
        super(textureId);
    }


    /**
     * 先贴在最右上角
     */
    private void calculateAndUpdateLocation(boolean isMediaPlayer, int marginTop, int marginRight) {
        float right;
        float left;
        float bottom;
        float top;

        int width = param.bitmap.getWidth();
        int heigth = param.bitmap.getHeight();
        if (!isMediaPlayer) {
            int viewWidth = this.viewWidth;
            int viewHeight = this.viewHeight;

            // realW and realH form the largest box of the output's aspect ratio that fits the
            // view; a 1080x1920 view and 1280x720 output give 1080x607.
            float r = outputWidth / (outputHeight * 1f);
            float viewR = viewWidth / (viewHeight * 1f);
            int realW;
            int realH;
            if (viewR > r) {
                realW = (int) (viewHeight * r);
                realH = viewHeight;
            } else {
                realH = (int) (viewWidth / r);
                realW = viewWidth;
            }

            // The view's size left over around that box.
            int viewW = viewWidth - realW;
            int viewH = viewHeight - realH;

            right = 1 - viewW / 2f / viewHeight - marginRight / (viewWidth * 1f);
            left = right - width / (realW * 1f);

            top = 1 - viewH / 2f / viewHeight - marginTop / (viewHeight * 1f);
            bottom = top - heigth / (realH * 1f);

            final float[] location = new float[]{
                    0, 1,
                    1, 1,
                    0, 0,
                    1, 0
            };
            float[] textureCoordinate = new float[]{
                    left, bottom,
                    right, bottom,
                    left, 0.5f,
                    right, 0.5f
            };
            updateLocation(location, textureCoordinate);
        } else {
            // Margins and bitmap size are taken as fractions of the output. Example: output
            // 1280x720, bitmap 128x72, marginRight 32, marginTop 36 give right 0.975, left 0.875,
            // top 0.95, bottom 0.85.
            float right1 = 1 - marginRight / (outputWidth * 1f);
            float left1 = right1 - width / (outputWidth * 1f);

            float top1 = 1 - marginTop / (outputHeight * 1f);
            float bottom1 = top1 - heigth / (outputHeight * 1f);

            final float[] location = new float[]{
                    0, 1,
                    1, 1,
                    0, 0,
                    1, 0
            };
            float[] textureCoordinate = new float[]{
                    left1, bottom1,
                    right1, bottom1,
                    left1, top1,
                    right1, top1
            };
            bottom = bottom1;
            top = top1;
            left = left1;
            right = right1;
            updateLocation(location, textureCoordinate);
        }
        GenseeLog.i(TAG, "calculateAndUpdateLocation left=" + left + ",right=" + right + ",bottom=" + bottom + ",top=" + top
                + ",  marginTop = [" + marginTop + "], marginRight = [" + marginRight + "]");
    }

    @Override
    public void init() {
        super.init();
        // Recomputes placement with the sizes already stored, once the base setup is done.
        updateSize(outputWidth, outputHeight, viewWidth, viewHeight);
    }

    @Override
    public void draw(float[] mvpMatrix) {
        synchronized (bitmapLock) {
            // A null or recycled bitmap skips the upload, but the draw still runs.
            if (param.bitmap != null && !param.bitmap.isRecycled()) {
                bindTexture(param.bitmap);
            }
        }
        active();

        draw();

        inactive();
    }

    @Override
    public RectF getRect() {
        return param.getRect(outputWidth, outputHeight);
    }

    public void setParam(ImageStickerParam param) {
        synchronized (bitmapLock) {
            this.param = param;
        }
        // Runs outside the lock, using the sizes from the last updateSize.
        updateSize(outputWidth, outputHeight, viewWidth, viewHeight);
    }

    @Override
    public void updateSize(int outputWidth, int outputHeight, int viewW, int viewH) {
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
        this.viewWidth = viewW;
        this.viewHeight = viewH;
        // Always true here, so placement uses the output-size branch of
        // calculateAndUpdateLocation.
        boolean isMediaPlayer = true;
        calculateAndUpdateLocation(isMediaPlayer, param.desVideoLogoMarginTop, param.desVideoLogoMarginRight);
        // These assignments share the same array objects rather than copying them.
        this.outputPosition = position;
        this.outputTexCoordinate = texCoordinate;
    }

}
