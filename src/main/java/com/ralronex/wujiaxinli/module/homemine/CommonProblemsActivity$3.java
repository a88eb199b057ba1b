/*
 * Receives the problem list response on the main thread and updates the activity. A non-empty list
 * is appended to the adapter and gives page status 4. A null or empty list gives status 3. An API
 * error gives status 1 and a toast with the error message.
 */
package com.ralronex.wujiaxinli.module.homemine;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.homemine.bean.CommonProblemsResponse;

import java.util.List;

class CommonProblemsActivity$3 extends CommonSubscriber<BaseEntity<List<CommonProblemsResponse>>> {
    public final CommonProblemsActivity activity;

    public CommonProblemsActivity$3(CommonProblemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleSuccess(BaseEntity<List<CommonProblemsResponse>> data) {
        // The first-item toggle below runs on both paths; with an empty adapter it does nothing,
        // because toggleItemExpand checks the list size first.
        if (data.getData() != null && ((List) data.getData()).size() > 0) {
            this.activity.adapter.addData(data.getData());
            // 显示内容
            this.activity.setPageStatus(4);
        } else {
            // 显示空页面
            this.activity.setPageStatus(3);
        }

        // 默认展开第一条
        CommonProblemsActivity.toggleItemExpand(this.activity, 0);
    }

    @Override
    public final void handleError(ApiException e) {
        this.activity.setPageStatus(1);
        ToastUtil.showToast(0, e.message);
    }
}
