/*
 * Final subscriber of the avatar upload chain. On success it shows the new avatar as a circle,
 * passes its URL to UserManagerQB.updateIcon and calls TRTCManager.loginIm. On failure it
 * dismisses the dialog and reports the error.
 */
package com.ralronex.wujiaxinli.module.speaker;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.module.trtc.TRTCManager;

class SpeakerUserInfoActivity$3 extends CommonSubscriber<BaseEntity<Object>> {
    public final SpeakerUserInfoActivity activity;

    public SpeakerUserInfoActivity$3(SpeakerUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleError(ApiException e) {
        // The doOnTerminate of this chain does nothing, so each callback here has to dismiss the
        // loading dialog itself.
        activity.loadingDialog.dismiss();
        ToastUtil.showToast(0, e.errorMessage);
    }

    @Override
    public final void handleSuccess(BaseEntity<Object> obj) {
        BaseEntity entity = (BaseEntity) obj;
        activity.loadingDialog.dismiss();
        String avatarUrl = activity.avatarUrl;
        // avatarUrl was set by the flatMap step before the edit request ran; when it is null,
        // nothing on screen changes even though the request succeeded.
        if (avatarUrl != null) {
            int placeholderRes = R.mipmap.test_recommend_list;
            ShowImageUtils.loadCircleImage(activity, activity.avatarView, avatarUrl, placeholderRes);
            UserManagerQB userManager = UserManagerQB.INSTANCE;
            UserManagerQB.updateIcon(activity.avatarUrl);
            TRTCManager.loginIm(activity);
        }
    }
}
