/*
 * Callback contract reporting, with a result code and type, that the history device list loaded or
 * was updated.
 */
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

public interface IHistoryDeviceListener extends DeviceListenerConstant {
    void onHistoryListLoaded(int resultCode, int type, List<LelinkServiceInfo> historyInfo);

    void onHistoryUpdated(int resultCode, int type);
}
