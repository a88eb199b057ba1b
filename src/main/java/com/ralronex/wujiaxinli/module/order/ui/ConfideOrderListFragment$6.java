/*
 * Handles the response of a listener-matching request for ConfideOrderListFragment. Both outcomes
 * first dismiss the fragment's loading dialog, and errors show the server message. A success with
 * a non-empty teacherId opens the fast-recommend route and, two seconds later, an OpenChatRunnable
 * given this subscriber and the returned ids. The fragment's loadingDialog and recyclerView must
 * already be set, as initView does.
 */
package com.ralronex.wujiaxinli.module.order.ui;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;

import java.util.Map;

class ConfideOrderListFragment$6 extends CommonSubscriber<BaseEntity<Map<String, String>>> {

    public final ConfideOrderListFragment fragment;

    @Override
    public final void handleError(ApiException apiException) {
        fragment.loadingDialog.dismiss();
        fragment.requireContext();
        ToastUtil.showToast(0, apiException.errorMessage);
    }

    @Override
    public final void handleSuccess(BaseEntity<Map<String, String>> baseEntity) {
        fragment.loadingDialog.dismiss();

        final String teacherId = baseEntity.getData().get("teacherId");
        final String teaImId = baseEntity.getData().get("teaImId");

        // TextUtils.isEmpty is true for both a missing key and an empty string, while teaImId is
        // not checked at all.
        if (TextUtils.isEmpty(teacherId)) {
            fragment.requireContext();
            ToastUtil.showToast(0, "暂无匹配的心理服务提供者，请重试");
            return;
        }

        Context context = fragment.requireContext();
        Postcard b = ARouter.getInstance().build("/wujia/fastrecommend");
        b.withString("fast_recommend_param", "{}");
        b.withBoolean("fast_recommend_fake", true);
        b.navigation(context);

        // The delayed task runs on the recycler view's message queue 2000 ms after navigation was
        // started.
        fragment.recyclerView.postDelayed(new OpenChatRunnable(this, teacherId, teaImId), 2000L);
    }

    public ConfideOrderListFragment$6(ConfideOrderListFragment fragment) {
        this.fragment = fragment;
    }

}
