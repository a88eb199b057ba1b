// Stand-in for SVGAPlayer's SVGAParser (JitPack only, not served): fetches an SVGA movie on a
// worker thread and reads its frame rate and frame count (the movie params of the 2.x format: a
// zlib-deflated protobuf), then reports on the main thread. The callers were built against a
// shrunk build: the shared parser's holder is d, whose field a is the context.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.zip.InflaterInputStream;

public class SVGAParser {
    /** Holder of the shared parser's context. */
    public static final Shared d = new Shared();
    private static final SVGAParser SHARED = new SVGAParser();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final class Shared {
        /**
         * Never read in this stub, unlike SVGAPlayer, whose parser will not decode anything until
         * its context has been set.
         */
        public Context a;
    }

    public static SVGAParser shareParser() {
        return SHARED;
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /**
     * Starts a new thread for each call and returns nothing, unlike SVGAPlayer, which runs decodes
     * on a shared thread pool and returns an action that cancels the decode.
     */
    public void decodeFromURL(final URL url, final ParseCompletion callback) {
        new Thread(() -> {
            try {
                SVGAVideoEntity entity = parse(load(url));
                mainHandler.post(() -> callback.onComplete(entity));
            } catch (IOException | RuntimeException e) {
                mainHandler.post(callback::onError);
            }
        }, "svga-parser").start();
    }

    private static byte[] load(URL url) throws IOException {
        // The cache name here is the hex of the url's hashCode, unlike SVGAPlayer, which names
        // cache entries by an MD5 digest of the url.
        File cached = SVGACache.fileFor(url.toString());
        if (cached != null && cached.isFile()) {
            try (InputStream in = new FileInputStream(cached)) {
                return readAll(in);
            }
        }
        byte[] bytes;
        try (InputStream in = url.openStream()) {
            bytes = readAll(in);
        }
        if (cached != null) {
            try (FileOutputStream out = new FileOutputStream(cached)) {
                out.write(bytes);
            }
        }
        return bytes;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Reads MovieEntity.params (field 2): fps (field 3) and frames (field 4). */
    static SVGAVideoEntity parse(byte[] bytes) throws IOException {
        if (bytes.length >= 4 && bytes[0] == 'P' && bytes[1] == 'K') {
            throw new IOException("SVGA 1.x (zip) movies are not read by this stand-in");
        }
        byte[] movie = readAll(new InflaterInputStream(new ByteArrayInputStream(bytes)));
        int[] pos = {0};
        while (pos[0] < movie.length) {
            long key = readVarint(movie, pos);
            int field = (int) (key >>> 3);
            int wire = (int) (key & 7);
            if (field == 2 && wire == 2) {
                int length = (int) readVarint(movie, pos);
                return parseParams(movie, pos[0], pos[0] + length);
            }
            skip(movie, pos, wire);
        }
        throw new IOException("no movie params");
    }

    private static SVGAVideoEntity parseParams(byte[] data, int start, int end) throws IOException {
        int fps = 0;
        int frames = 0;
        int[] pos = {start};
        while (pos[0] < end) {
            long key = readVarint(data, pos);
            int field = (int) (key >>> 3);
            int wire = (int) (key & 7);
            if (wire == 0 && (field == 3 || field == 4)) {
                int value = (int) readVarint(data, pos);
                if (field == 3) {
                    fps = value;
                } else {
                    frames = value;
                }
            } else {
                skip(data, pos, wire);
            }
        }
        return new SVGAVideoEntity(fps, frames);
    }

    private static long readVarint(byte[] data, int[] pos) throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= data.length) {
                throw new IOException("truncated movie");
            }
            byte b = data[pos[0]++];
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("bad varint");
    }

    private static void skip(byte[] data, int[] pos, int wire) throws IOException {
        switch (wire) {
            case 0:
                readVarint(data, pos);
                break;
            case 1:
                pos[0] += 8;
                break;
            case 2:
                pos[0] += (int) readVarint(data, pos);
                break;
            case 5:
                pos[0] += 4;
                break;
            default:
                throw new IOException("bad wire type " + wire);
        }
    }
}
