/*
 * Handles the reply that carries upload data (OssData) for a chat image or voice file, and starts
 * the upload with it. On success it builds an OssServiceUtil from the returned data and makes the
 * listener object its callback. It then picks the picture or the general file upload by isImage.
 * On failure it shows a toast and fails the listener's callback with code -1.
 */
package com.ralronex.wujiaxinli.module.listener.presenter;

import androidx.media3.exoplayer.source.i;
import androidx.media3.extractor.mkv.b;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.common.utils.oss.OssServiceUtil;
import com.ralronex.common.utils.oss.bean.OssData;

import java.io.File;
import java.text.SimpleDateFormat;

class C2CChatPresenterWrapper$2 extends CommonSubscriber<BaseEntity<OssData>> {
    /**
     * Set as the uploader's callback. Its callback field is the chat send callback that the error
     * path reports to.
     */
    public final i listener;

    public final boolean isImage;

    /**
     * Local path of the file to upload; a File is built from it only on success.
     */
    public final String filePath;

    public C2CChatPresenterWrapper$2(final i listener, final boolean isImage, final String filePath) {
        this.listener = listener;
        this.isImage = isImage;
        this.filePath = filePath;
    }

    @Override
    public final void handleError(ApiException apiException) {
        // The send fails too, so the message does not stay pending.
        ToastUtil.showToast(0, apiException.errorMessage);
        listener.callback.onError(-1, apiException.errorMessage, null);
    }

    @Override
    public final void handleSuccess(BaseEntity<OssData> baseEntity) {
        // Each reply gets its own uploader, and its callback is set before either upload call
        // starts.
        OssServiceUtil ossServiceUtil = new OssServiceUtil(baseEntity.getData());
        ossServiceUtil.callback = this.listener;
        File file = new File(this.filePath);
        if (this.isImage) {
            ossServiceUtil.uploadPicAsync(file);
        } else {
            // Audio goes under a fixed prefix plus the result of b.o on a yyyyMMdd formatter.
            // Images use uploadPicAsync's own location.
            ossServiceUtil.uploadFileAsync(file, "prod/qingban/audio/" + b.o(new SimpleDateFormat("yyyyMMdd")));
        }
    }
}
