// Stand-in for the cast SDK's second-screen render view type: its EGL core and the frame it shows.
package com.hpplay.component.screencapture.view;

import com.hpplay.component.screencapture.glutils.MirrorEglCore;

public interface IRenderViewInterface {
    MirrorEglCore getMirrorEglCore();

    void setTexMatrix(float[] texMatrix);

    void setTextureId(int textureId);
}
