/*
 * Receives picture results from the upload utility and routes them by the type fixed at
 * construction. Type 0 goes to BridgeHandlerCommon.onUploadImg along with the handler. Any other
 * type posts a PictureSelectRunnable to the handler, so the callback runs on that handler's
 * thread.
 */
package com.ralronex.wujiaxinli.module.web.bridge;

import android.os.Handler;

import com.ralronex.common.utils.oss.OssServiceUtil;
import com.ralronex.wujiaxinli.module.web.system.BasisView;

import java.util.ArrayList;

public final class PicResultDispatcher implements OssServiceUtil.picResultCallback {

    public final int type;
    public final Handler handler;
    public final BasisView.OnPictureSelectCallback callback;

    public PicResultDispatcher(Handler handler, BasisView.OnPictureSelectCallback callback, int type) {
        this.type = type;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResult(ArrayList arrayList) {
        switch (type) {
            case 0:
                BridgeHandlerCommon.onUploadImg(handler, callback, arrayList);
                break;
            default:
                // Type 1 makes the runnable report only the first picture path.
                handler.post(new PictureSelectRunnable(arrayList, callback, 1));
                break;
        }
    }
}
