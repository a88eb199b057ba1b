// Stand-in for SVGAPlayer's SVGACache (not served): where downloaded movies are kept. With type
// FILE each downloaded movie is saved under cacheDir/svga and read from there next time. The
// callers were built against a shrunk build, where onCreate is named f.
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.File;

public final class SVGACache {
    public enum Type {
        DEFAULT,
        FILE
    }

    private static Type type = Type.DEFAULT;
    private static File dir;

    private SVGACache() {
    }

    public static void f(Context context, Type cacheType) {
        type = cacheType;
        dir = new File(context.getCacheDir(), "svga");
        if (type == Type.FILE) {
            dir.mkdirs();
        }
    }

    /** The cache file of a movie url, or null when movies are not cached in files. */
    static File fileFor(String url) {
        if (type != Type.FILE || dir == null) {
            return null;
        }
        return new File(dir, Integer.toHexString(url.hashCode()) + ".svga");
    }
}
