// Stand-in for the Gensee SDK's plain input texture (screen share).
package com.gensee.texture;

public class NormalTexture extends BaseTexture {
    public NormalTexture(int[] textureId) {
        super(textureId);
    }
}
