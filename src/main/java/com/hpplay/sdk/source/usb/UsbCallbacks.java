/*
 * Holder for the nested StateCallback interface, which declares no methods; DefaultStateCallback
 * implements it.
 */
package com.hpplay.sdk.source.usb;

public class UsbCallbacks {

    public interface StateCallback {
    }
}
