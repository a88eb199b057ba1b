// Stand-in for SVGAPlayer's SVGASoundManager (not served). The callers were built against a shrunk
// build, where init is named a. Movies here play no sound, so init has nothing to set up.
package com.opensource.svgaplayer;

public final class SVGASoundManager {
    private SVGASoundManager() {
    }

    public static void a() {
    }
}
