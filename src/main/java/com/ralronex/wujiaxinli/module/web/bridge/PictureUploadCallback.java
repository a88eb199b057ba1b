/*
 * Captures the bridge call, view, upload data and extra value when a picture is requested. When a
 * path is chosen, it passes the path with all of them to BridgeHandlerCommon.onUploadPictureStep,
 * so that step runs with the original context.
 */
package com.ralronex.wujiaxinli.module.web.bridge;

import com.ralronex.common.utils.oss.bean.OssData;
import com.ralronex.wujiaxinli.module.web.system.BasisView;

public final class PictureUploadCallback implements BasisView.OnPictureSelectCallback {

    public final BridgeHandlerCommon handler;
    public final Bridge bridge;
    public final BasisView view;
    public final OssData data;
    public final String extra;

    public PictureUploadCallback(BridgeHandlerCommon handler, Bridge bridge, BasisView view, OssData data, String extra) {
        this.handler = handler;
        this.bridge = bridge;
        this.view = view;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public void onPictureSelected(String path) {
        BridgeHandlerCommon.onUploadPictureStep(handler, bridge, view, data, extra, path);
    }
}
