package com.microquation.linkedme.android.request.base;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A ByteArrayOutputStream that uses a ByteArrayPool to reuse buffers.
 */
public class PooledOutputStream extends ByteArrayOutputStream {
    /** The pool to use for buffers. */
    public final ByteArrayPool pool;

    public PooledOutputStream(ByteArrayPool pool, int size) {
        this.pool = pool;
        // The starting buffer is at least 256 bytes, even when a smaller size is asked for.
        this.buf = this.pool.getBuffer(Math.max(size, 256));
    }

    /** Ensures sufficient capacity for a new write, taking a larger buffer from the pool if necessary. */
    public final void ensureCapacity(int addlCapacity) {
        int newCount = this.count + addlCapacity;
        if (newCount > this.buf.length) {
            // Grows to twice the needed size. For example, count 250 plus 10 bytes asks the pool
            // for 520 bytes; only the first count bytes are copied.
            byte[] newBuf = this.pool.getBuffer(newCount * 2);
            System.arraycopy(this.buf, 0, newBuf, 0, this.count);
            this.pool.returnBuffer(this.buf);
            this.buf = newBuf;
        }
    }

    public final void close() throws IOException {
        this.pool.returnBuffer(this.buf);
        // returnBuffer ignores null, so finalize after close does not return the same buffer
        // twice.
        this.buf = null;
        super.close();
    }

    public final void finalize() {
        this.pool.returnBuffer(this.buf);
    }

    public final synchronized void write(int oneByte) {
        // Capacity is secured from the pool before the superclass writes.
        ensureCapacity(1);
        super.write(oneByte);
    }

    public final synchronized void write(byte[] buffer, int offset, int len) {
        ensureCapacity(len);
        super.write(buffer, offset, len);
    }
}
