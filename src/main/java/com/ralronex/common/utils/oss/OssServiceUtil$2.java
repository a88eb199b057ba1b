/*
 * Progress listener for uploads that ignores every report, so upload progress reaches no caller.
 */
package com.ralronex.common.utils.oss;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

class OssServiceUtil$2 implements OSSProgressCallback {
    public OssServiceUtil$2() {
    }

    // 上传进度不做处理
    @Override // com.alibaba.sdk.android.oss.callback.OSSProgressCallback
    public final void onProgress(Object request, long currentSize, long totalSize) {
    }
}
