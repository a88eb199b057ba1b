package com.microquation.linkedme.android.request.base;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;

/**
 * A pool of byte arrays available for reuse.
 */
public class ByteArrayPool {
    /** The total size of the buffers in the pool. */
    public int currentSize = 0;
    /**
     * The buffers, sorted from least recently used to most recently used.
     */
    public final LinkedList<byte[]> recentBuffers = new LinkedList<>();

    /**
     * The buffers, sorted from the smallest to the largest.
     */
    public final ArrayList<byte[]> sizedBuffers;

    /** The maximum size of the pool. Buffers will not be recycled above this limit. */
    public final int sizeLimit;

    /** Comparator to sort the buffers by size. */
    public static final Comparator SIZE_COMPARATOR = new Comparator<byte[]>() {
        @Override
        public final int compare(byte[] lhs, byte[] rhs) {
            // Lengths are never negative, so this subtraction cannot overflow.
            return lhs.length - rhs.length;
        }
    };

    public ByteArrayPool() {
        this.sizedBuffers = new ArrayList<>(64);
        // The limit is 4096 bytes in total, and a single larger buffer is never kept.
        this.sizeLimit = 4096;
    }

    /**
     * Returns a buffer from the pool if one contains at least byteSize bytes,
     * otherwise a new one with length byteSize.
     *
     * @return a byte array that contains at least byteSize
     *   bytes, but possibly more
     */
    public final synchronized byte[] getBuffer(int byteSize) {
        // Buffers are sorted by size, so the first match is the smallest buffer that fits.
        for (int i = 0; i < this.sizedBuffers.size(); i++) {
            byte[] buf = this.sizedBuffers.get(i);
            if (buf.length >= byteSize) {
                this.currentSize -= buf.length;
                this.sizedBuffers.remove(i);
                // The buffer must leave both lists, or the two lists fall out of step.
                this.recentBuffers.remove(buf);
                return buf;
            }
        }
        // A new array is only counted in currentSize once it has been returned.
        return new byte[byteSize];
    }

    /**
     * Returns a buffer to the pool, throwing away old buffers if the pool would grow
     * too large.
     */
    public final synchronized void returnBuffer(byte[] buf) {
        // Null and oversized buffers are dropped rather than pooled.
        if (buf != null && buf.length <= this.sizeLimit) {
            this.recentBuffers.add(buf);
            // A negative result encodes the insertion point, so the size order is kept.
            int pos = Collections.binarySearch(this.sizedBuffers, buf, SIZE_COMPARATOR);
            if (pos < 0) {
                pos = -pos - 1;
            }
            this.sizedBuffers.add(pos, buf);
            this.currentSize += buf.length;
            synchronized(this) {
                // Evicts the least recently returned buffers first. For example, with 3000 bytes
                // pooled, returning 2000 gives 5000, and the oldest 3000 is dropped.
                while (this.currentSize > this.sizeLimit) {
                    byte[] removed = this.recentBuffers.remove(0);
                    this.sizedBuffers.remove(removed);
                    this.currentSize -= removed.length;
                }
            }
        }
    }
}
