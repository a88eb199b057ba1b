/*
 * Receives the result of parsing a service info list, as an untyped ArrayList.
 */
package com.hpplay.sdk.source.browse.api;

import java.util.ArrayList;

public interface IServiceInfoListParseListener {

    /**
     * 获取设备列表解析结果
     */
    void onServiceInfoListParsed(ArrayList infoList);
}
