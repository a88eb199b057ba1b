/*
 * Subscriber for the request that reads the current WeChat binding; it turns the returned map into
 * the isWxBound flag and the status label of SpeakerUserInfoActivity.
 */
package com.ralronex.wujiaxinli.module.speaker;

import android.text.TextUtils;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;

import java.util.Map;

class SpeakerUserInfoActivity$1 extends CommonSubscriber<BaseEntity<Map<String, String>>> {
    public final SpeakerUserInfoActivity activity;

    public SpeakerUserInfoActivity$1(SpeakerUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleError(ApiException e) {
        int DEFAULT_STATE = SpeakerUserInfoActivity.DEFAULT_STATE;
        // Only shows the message; the loading dialog is hidden by the DismissDialogAction on the
        // same chain.
        ToastUtil.showToast(0, e.errorMessage);
    }

    @Override
    public final void handleSuccess(BaseEntity<Map<String, String>> obj) {
        // A missing or empty nickname means nothing is bound: {nickname: ""} sets isWxBound to
        // false and shows the not-bound text, while a non-empty value becomes the label.
        String nickname = (String) ((Map) ((BaseEntity) obj).getData()).get("nickname");
        boolean empty = TextUtils.isEmpty(nickname);
        activity.isWxBound = !empty;
        if (!empty) {
            activity.bindWxStatus.setText(nickname);
        } else {
            activity.bindWxStatus.setText(R.string.bind_wx_not_binded);
        }
    }
}
