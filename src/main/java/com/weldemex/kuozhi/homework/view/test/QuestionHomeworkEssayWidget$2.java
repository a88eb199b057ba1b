/*
 * Handles the reply to a request for OSS upload credentials for an essay answer image. On success
 * it builds an OssServiceUtil from the returned data, attaches an UploadResultCallback and starts
 * an asynchronous upload of the file at filePath under "apphomework". On failure it shows the API
 * error message as a toast and dismisses the widget's loading dialog. That dialog comes from
 * prepareView, which therefore has to run before an error can arrive.
 */
package com.weldemex.kuozhi.homework.view.test;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.common.utils.oss.OssServiceUtil;
import com.ralronex.common.utils.oss.bean.OssData;

import java.io.File;

class QuestionHomeworkEssayWidget$2 extends CommonSubscriber<BaseEntity<OssData>> {
    public final QuestionHomeworkEssayWidget widget;
    public final String filePath;

    public QuestionHomeworkEssayWidget$2(QuestionHomeworkEssayWidget widget, String str) {
        this.widget = widget;
        this.filePath = str;
    }

    @Override
    public final void handleSuccess(BaseEntity<OssData> ossToken) {
        OssServiceUtil util = new OssServiceUtil(ossToken.getData());
        util.callback = new UploadResultCallback(this);
        util.uploadFileAsync(new File(this.filePath), "apphomework");
    }

    @Override
    public final void handleError(ApiException apiException) {
        this.widget.getContext();
        ToastUtil.showToast(0, apiException.message);
        this.widget.loadDialog.dismiss();
    }
}
