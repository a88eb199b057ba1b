/*
 * Buffers input into 4-byte words and hands each full word to the subclass's processBlock, while
 * counting every byte fed in. finish pads the data with one 0x80 byte and then zeros up to the
 * next word boundary. It then passes the original bit length to processLength and calls
 * processFinalBlock; subclasses supply those three hooks and keep their own hashing state.
 */
package com.veltefen.idocr.deviceid;

public abstract class BlockDigest implements Digest, ExtendedDigest {

    public final byte[] buffer = new byte[4];
    public int bufferOffset = 0;
    public long byteCount;

    public abstract void processBlock(byte[] input, int inputOffset);

    public BlockDigest() {
    }

    public BlockDigest(BlockDigest t) {
        copyFrom(t);
    }

    /**
     * Copies the partial word, its fill level and the byte count, so the copy continues from the
     * same point in the input.
     */
    public void copyFrom(BlockDigest other) {
        System.arraycopy(other.buffer, 0, this.buffer, 0, other.buffer.length);
        this.bufferOffset = other.bufferOffset;
        this.byteCount = other.byteCount;
    }

    @Override
    public int getBlockSize() {
        return 64;
    }

    @Override
    public void update(byte in) {
        this.buffer[this.bufferOffset++] = in;
        if (bufferOffset == this.buffer.length) {
            this.processBlock(buffer, 0);
            this.bufferOffset = 0;
        }
        ++this.byteCount;
    }

    @Override
    public void update(byte[] input, int inputOffset, int length) {
        // Negative lengths count as zero. Example: with 3 bytes buffered and length 10, one byte
        // completes the word, limit = (9 & ~3) + 1 = 9, words start at input offsets 1 and 5, and
        // byte 9 stays buffered.
        length = Math.max(0, length);

        //
        // fill the current word
        //
        int i = 0;
        if (this.bufferOffset != 0) {
            while (i < length) {
                this.buffer[this.bufferOffset++] = input[i + inputOffset];
                i++;
                if (bufferOffset == 4) {
                    this.processBlock(buffer, 0);
                    this.bufferOffset = 0;
                    break;
                }
            }
        }

        //
        // process whole words.
        //
        int limit = ((length - i) & ~3) + i;
        for (; i < limit; i += 4) {
            this.processBlock(input, inputOffset + i);
        }

        //
        // load in the remainder.
        //
        while (i < length) {
            this.buffer[this.bufferOffset++] = input[i + inputOffset];
            i++;
        }

        this.byteCount += length;
    }

    public void finish() {
        // Taken before padding, so the pad bytes, which also raise byteCount, are not counted in
        // the length.
        long bitLength = (this.byteCount << 3);

        //
        // add the pad bytes.
        //
        update((byte) 128);

        // Adds at most three zero bytes because padding stops once a word is complete; if the 0x80
        // byte completed one, none are added.
        while (this.bufferOffset != 0) {
            update((byte) 0);
        }

        this.processLength(bitLength);

        this.processFinalBlock();
    }

    public abstract void processLength(long bitLength);

    public abstract void processFinalBlock();

    @Override
    public void reset() {
        this.byteCount = 0;
        this.bufferOffset = 0;

        for (int i = 0; i < this.buffer.length; i++) {
            this.buffer[i] = 0;
        }
    }
}
