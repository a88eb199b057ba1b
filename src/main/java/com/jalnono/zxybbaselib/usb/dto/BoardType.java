/*
 * An empty interface; implementing it adds no methods or constants.
 */
package com.jalnono.zxybbaselib.usb.dto;

public interface BoardType {
}
