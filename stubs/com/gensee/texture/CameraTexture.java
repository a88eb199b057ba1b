// Stand-in for the Gensee SDK's camera texture: a frame-buffer texture whose output size follows the
// requested size.
package com.gensee.texture;

public class CameraTexture extends BaseFrameBufferTexture {
    public CameraTexture(int outputWidth, int outputHeight, int[] textureId) {
        super(outputWidth, outputHeight, textureId);
    }

    public void updateFrameBuffer(int outputWidth, int outputHeight) {
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
    }
}
