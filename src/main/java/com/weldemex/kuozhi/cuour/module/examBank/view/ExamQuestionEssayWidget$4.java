/*
 * Handles the reply to a request for upload settings for an essay answer image. On success it
 * builds OssServiceUtil from the returned data, sets an EssayImageCallback bound to this
 * subscriber, and uploads the file at filePath asynchronously under "apphomework".
 */
package com.weldemex.kuozhi.cuour.module.examBank.view;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.common.utils.oss.OssServiceUtil;
import com.ralronex.common.utils.oss.bean.OssData;

import java.io.File;

class ExamQuestionEssayWidget$4 extends CommonSubscriber<BaseEntity<OssData>> {
    public final ExamQuestionEssayWidget widget;
    public final String filePath;

    public ExamQuestionEssayWidget$4(ExamQuestionEssayWidget widget, String filePath) {
        this.widget = widget;
        this.filePath = filePath;
    }

    @Override
    public final void handleSuccess(BaseEntity<OssData> entity) {
        OssServiceUtil ossServiceUtil = new OssServiceUtil(entity.getData());
        ossServiceUtil.callback = new EssayImageCallback(this);
        ossServiceUtil.uploadFileAsync(new File(this.filePath), "apphomework");
    }

    @Override
    public final void handleError(ApiException apiException) {
        widget.getContext();
        ToastUtil.showToast(0, apiException.message);
        widget.loadDialog.dismiss();
    }
}
