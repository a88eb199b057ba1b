/*
 * Single-method callback that receives a ReceiverProperties object.
 */
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.bean.ReceiverProperties;

public interface IReceiverPropertiesCallback {
    void onReceiverProperties(ReceiverProperties properties);
}
