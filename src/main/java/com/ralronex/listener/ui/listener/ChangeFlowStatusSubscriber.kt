/*
 * Handles the reply to the follow or unfollow request sent by
 * ListenerHomePageViewModel.onFollowClick, where follow is the requested status (1 followed,
 * otherwise not followed). Success updates the view model's detail, posts an EventBus message with
 * code 10077 and shows a toast; failure only shows a toast.
 */
package com.ralronex.listener.ui.listener

import android.util.Pair
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.event.MessageEvent
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

/**
 * 改变关注状态后为见人详情状态作相应的改变和关注后续的EventBus信息处理
 */
class ChangeFlowStatusSubscriber(
    private val model: ListenerHomePageViewModel,
    private val follow: Int,
) : CommonSubscriber<BaseEntity<*>>() {
    override fun handleError(e: ApiException) {
        ToastUtil.showToast(0, e.message ?: "处理关注状态失败")
    }

    override fun handleSuccess(entity: BaseEntity<*>) {
        // Copies the detail as it stands when the reply arrives, so other fields changed in the
        // meantime are kept.
        model.detailState.value = model.detail.copy(flowStatus = follow)
        EventBus.getDefault().post(
            MessageEvent(
                Pair(model.listenerId, follow == 1), 10077
            )
        )
        ToastUtil.showToast(
            0,
            if (follow == 1) {
                "关注成功"
            } else {
                "取关成功"
            }
        )
    }
}
