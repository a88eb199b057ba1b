/*
 * Turns the video-token response into a VideoToken carrying the requested videoId and posts it on
 * tokenData; failures only show a toast.
 */
package com.ralronex.wujiaxinli.module.meditation.vm;

import android.text.TextUtils;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;

class VideoCourseDetailViewModel$4 extends CommonSubscriber<BaseEntity<String>> {
    public final VideoCourseDetailViewModel viewModel;
    public final long videoId;

    public VideoCourseDetailViewModel$4(VideoCourseDetailViewModel model, long videoId) {
        viewModel = model;
        // videoId is captured at request time so the token can be matched to its video.
        this.videoId = videoId;
    }

    @Override
    public final void handleSuccess(BaseEntity<String> entity) {
        // An empty or null token is not posted, so observers hear nothing and only the toast
        // reports it.
        if (!TextUtils.isEmpty(entity.getData())) {
            VideoCourseDetailViewModel.VideoToken token = new VideoCourseDetailViewModel.VideoToken();
            token.videoId = videoId;
            token.token = entity.getData();
            this.viewModel.tokenData.postValue(token);
        } else {
            ToastUtil.showToast(0, "获取 token 为空");
        }
    }

    @Override
    public final void handleError(ApiException ex) {
        ToastUtil.showToast(0, ex.message);
    }
}
