/*
 * An empty class with only the implicit no-argument constructor.
 */
package com.jalnono.zxybbaselib.usb.dto;

public class XYEnvPacket {
}
