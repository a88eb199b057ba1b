/*
 * Static 16-byte scratch array and big-endian buffer, shared by every caller that builds mirror
 * packet headers.
 */
package com.hpplay.sdk.source.usb;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class MirrorHeaderBuffers {
    public static final byte[] headerBytes = new byte[16];
    public static final ByteBuffer headerBuffer = ByteBuffer.allocate(16).order(ByteOrder.BIG_ENDIAN);

}
