// Stand-in for the Gensee SDK's texture drawn through a frame buffer: the buffer and its texture ids
// and output size.
package com.gensee.texture;

public class BaseFrameBufferTexture extends BaseTexture {
    public int[] frameBuffer = new int[1];
    public int[] frameBufferTexture = new int[1];
    public int outputWidth;
    public int outputHeight;

    public BaseFrameBufferTexture(int outputWidth, int outputHeight, int[] textureId) {
        super(textureId);
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
    }
}
