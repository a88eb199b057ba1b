/*
 * Completion listener for one asynchronous upload. On failure it prints any client or service
 * exception and passes null to the owner's callback. On success it reports the object's public URL
 * in a one-element list. It reads util.callback when the upload finishes, so a callback set after
 * uploadFileAsync still receives the result, and a null callback drops it.
 */
package com.ralronex.common.utils.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;

import java.util.ArrayList;

class OssServiceUtil$3 implements OSSCompletedCallback {
    public final ArrayList nameList;
    public final String objectKey;
    public final OssServiceUtil util;

    public OssServiceUtil$3(OssServiceUtil ossServiceUtil, ArrayList arrayList, String objectKey) {
        this.util = ossServiceUtil;
        this.nameList = arrayList;
        this.objectKey = objectKey;
    }

    @Override // com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
    public final void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
        if (clientException != null) {
            clientException.printStackTrace();
        }
        if (serviceException != null) {
            serviceException.printStackTrace();
        }
        if (this.util.callback != null) {
            this.util.callback.onResult(null);
        }
    }

    @Override // com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
    public final void onSuccess(OSSRequest request, OSSResult result) {
        this.nameList.clear();
        // The client builds the URL from the bucket and the key given at construction, so it names
        // the object this upload wrote.
        String presignPublicObjectURL = this.util.ossClient.presignPublicObjectURL(this.util.bucket, this.objectKey);
        this.nameList.add(presignPublicObjectURL);
        if (this.util.callback != null) {
            this.util.callback.onResult(this.nameList);
        }
    }
}
