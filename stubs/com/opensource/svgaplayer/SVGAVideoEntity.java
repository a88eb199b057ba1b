// Stand-in for SVGAPlayer's SVGAVideoEntity (not served): a parsed SVGA movie. This stand-in keeps
// its frame rate and frame count, which time the animation; it draws no frames.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final int fps;
    private final int frames;

    SVGAVideoEntity(int fps, int frames) {
        this.fps = fps > 0 ? fps : 20;
        this.frames = Math.max(frames, 1);
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }
}
