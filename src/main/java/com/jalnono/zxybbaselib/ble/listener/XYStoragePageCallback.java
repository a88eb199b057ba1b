/*
 * An empty interface; implementers have no methods to supply.
 */
package com.jalnono.zxybbaselib.ble.listener;

public interface XYStoragePageCallback {

}
