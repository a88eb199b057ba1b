package com.jalnono.zxybbaselib;

/**
 * 字节相关工具类
 */

public class ByteUtils {
    /**
     * Combines two bytes into an unsigned big-endian 16-bit value.
     */
    public static int toUnsignedShort(byte buf, byte buf1) {
        return (buf & 0xFF) << 8 | buf1 & 0xFF;
    }

    public static int toUnsignedShortPair(byte high, byte low){
        return (high & 0xFF) << 8 | low & 0xFF;
    }

    public static int toUnsignedShortWord(byte h, byte l){
        return (h & 0xFF) << 8 | l & 0xFF;
    }
}
