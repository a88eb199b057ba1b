// Stand-in for SVGAPlayer's SVGACallback (JitPack only, not served): told of an animation's steps.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
