/*
 * Turns the server answer to a user lookup by IM id into a UserModel for the calling UI's
 * CallingInfoManager callback. The avatar and nickname come from the response, and userId is the
 * id that was queried. An error and a successful response without data are both reported as
 * onFailed with code -1. With a null callback, every outcome does nothing.
 */
package com.ralronex.wujiaxinli.module.trtc;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.wujiaxinli.module.trtc.bean.QueryUserInfoByImIdResponse;
import com.tencent.liteav.trtccalling.model.impl.UserModel;
import com.tencent.liteav.trtccalling.model.impl.base.CallingInfoManager;

  class TRTCManager$11 extends CommonSubscriber<BaseEntity<QueryUserInfoByImIdResponse>> {
    public final CallingInfoManager.UserCallback callback;
    public final String tripCode;

    public TRTCManager$11(String tripCode, CallingInfoManager.UserCallback userCallback) {
        this.callback = userCallback;
        this.tripCode = tripCode;
    }

    @Override // com.ralronex.common.network.subscriber.CommonSubscriber
    public final void handleError(ApiException ex) {
        if (callback != null) {
            callback.onFailed(-1, ex.message);
        }
    }

    @Override // com.ralronex.common.network.subscriber.CommonSubscriber
    public final void handleSuccess(BaseEntity<QueryUserInfoByImIdResponse> permission) {
        QueryUserInfoByImIdResponse user = permission.getData();
        // With a null callback, neither onSuccess nor onFailed is called.
        if (callback != null && user != null) {
            UserModel userModel = new UserModel();
            userModel.userAvatar = ((QueryUserInfoByImIdResponse) user).getUserIcon();
            userModel.userName = ((QueryUserInfoByImIdResponse) user).getUserNickname();
            // tripCode holds the IM id passed to getUserInfoByImId, not a value read from the
            // response.
            userModel.userId = tripCode;
            callback.onSuccess(userModel);
        } else if (callback != null) {
            callback.onFailed(-1, "empty user data");
        }
    }
}
