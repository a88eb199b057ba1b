/*
 * Marker interface with no methods; UsbMirrorController keeps an empty anonymous implementation of
 * it.
 */
package com.hpplay.sdk.source.usb;

public interface MirrorListener {
}
