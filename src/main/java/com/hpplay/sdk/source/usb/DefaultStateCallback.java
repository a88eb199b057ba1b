/*
 * No-op StateCallback that UsbMirrorController stores as its fixed stateCallback value.
 */
package com.hpplay.sdk.source.usb;

class DefaultStateCallback implements UsbCallbacks.StateCallback {
    public DefaultStateCallback() {
    }
}
