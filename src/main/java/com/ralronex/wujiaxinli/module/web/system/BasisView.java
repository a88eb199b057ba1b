package com.ralronex.wujiaxinli.module.web.system;

import android.content.Context;


import java.util.HashMap;

/**
 * View-side contract for the web module: showing messages and results, a progress dialog, closing
 * the view, and bridge calls that carry a picture upload callback.
 */
public interface BasisView {

    Context getContext();

    /**
     * 展示消息
     *
     * @param msg 消息内容
     */
    void showMessage(String msg);

    /**
     * 展示结果
     *
     * @param map 结果数据
     */
    void showResult(HashMap map);

    /**
     * 展示进度框
     */
    void showProgress();

    /**
     * 关闭进度框
     */
    void dismissProgress();

    void finishView();

    /**
     * Hands a bridge call to the view together with its picture upload callback.
     */
    void handleBridgeCall(OnPictureSelectCallback pictureUploadCallback);

    interface OnPictureSelectCallback {
        /**
         * 图片选择完成回调
         *
         * @param path 图片路径
         */
        void onPictureSelected(String path);
    }
}
