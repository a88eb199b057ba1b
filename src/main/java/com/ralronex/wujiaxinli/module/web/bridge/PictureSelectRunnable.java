/*
 * Runs on a handler's thread to deliver picture results. Type 0 passes the whole list to
 * BridgeHandlerCommon.onUploadImgList; any other type reports a single path to the callback.
 */
package com.ralronex.wujiaxinli.module.web.bridge;

import com.ralronex.wujiaxinli.module.web.system.BasisView;

import java.util.List;

public final class PictureSelectRunnable implements Runnable {

    public final List pictures;
    public final BasisView.OnPictureSelectCallback callback;
    public final int type;

    public PictureSelectRunnable(List pictures, BasisView.OnPictureSelectCallback callback, int type) {
        this.type = type;
        this.pictures = pictures;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                BridgeHandlerCommon.onUploadImgList(pictures, callback);
                break;
            default:
                // A null or empty list reports null. Otherwise only the first element is used, and
                // it must be a String, so ["a.jpg","b.jpg"] yields "a.jpg".
                if (pictures != null &&
                        pictures.size() != 0) {
                    final String path = (String)pictures.get(0);
                    callback.onPictureSelected(path);
                } else {
                    callback.onPictureSelected(null);
                }
                break;
        }
    }
}
