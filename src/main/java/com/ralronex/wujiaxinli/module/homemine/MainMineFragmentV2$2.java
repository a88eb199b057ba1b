/*
 * Subscriber for the user gain status request started in the fragment's onResume; a successful
 * response puts the unanswered count on the workboard item's dot.
 */
package com.ralronex.wujiaxinli.module.homemine;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.mytask.bean.UserGainStatusBean;

class MainMineFragmentV2$2 extends CommonSubscriber<BaseEntity<UserGainStatusBean>> {
    final MainMineFragmentV2 fragment;

    MainMineFragmentV2$2(MainMineFragmentV2 mainMineFragmentv2) {
        this.fragment = mainMineFragmentv2;
    }

    @Override
    public void handleError(ApiException e) {
        ToastUtil.showToast(0, e.errorMsg);
    }

    @Override
    public void handleSuccess(BaseEntity<UserGainStatusBean> baseEntity) {
        // A response with no data leaves the dot as it was, and an error only shows the server
        // message in a toast.
        UserGainStatusBean gainStatus = baseEntity.getData();
        if (gainStatus != null) {
            this.fragment.listenerFunctionLayout.itemWorkboard.setDotCount(gainStatus.getUnAnswerNum());
        }
    }
}
