// Stand-in for the Gensee SDK's drawable texture base (camera, screen and sticker textures): a named
// texture with the vertex and texture coordinates it is drawn at. The GPU renderer is not rebuilt:
// drawing only counts the frames asked for.
package com.gensee.texture;

import com.gensee.texture.sticker.BaseSticker;

public abstract class BaseTexture {
    protected final String TAG = getClass().getSimpleName();
    public String name;
    public int[] textureId;
    public float[] position;
    public float[] texCoordinate;
    public BaseSticker sticker;
    public int drawnFrames;

    protected BaseTexture(int[] textureId) {
        this.textureId = textureId;
    }

    public void updateLocation(float[] texCoordinate, float[] position) {
        this.texCoordinate = texCoordinate;
        this.position = position;
    }

    public void draw(float[] mvpMatrix) {
        drawnFrames++;
    }
}
