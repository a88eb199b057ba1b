/*
 * Callback contract for favorite devices: each method reports a result code and type after a load,
 * add, remove or update, and loading also delivers the list.
 */
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

public interface IFavoriteDeviceListener extends DeviceListenerConstant {
    /**
     * 加载完成收藏设备列表
     */
    void onFavoriteListLoaded(int resultcode, int type, List<LelinkServiceInfo> favoriteInfo);

    /**
     * 新增收藏设备
     */
    void onFavoriteAdded(int resultCode, int type);

    /**
     * 删除收藏设备
     */
    void onFavoriteRemoved(int resultCode, int type);

    /**
     * 更新收藏设备
     */
    void onFavoriteUpdated(int resultCode, int type);

}
