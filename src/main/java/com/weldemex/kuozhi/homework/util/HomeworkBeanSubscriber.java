/*
 * RxJava subscriber for a HomeworkBean request. A successful result throws a NullPointerException,
 * while an error delivered as an ApiException only shows a short fixed toast message.
 */
package com.weldemex.kuozhi.homework.util;

import com.weldemex.kuozhi.homework.bean.HomeworkBean;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;

class HomeworkBeanSubscriber extends CommonSubscriber<HomeworkBean> {
    @Override
    public void handleSuccess(HomeworkBean homework) {
        throw new NullPointerException();
    }

    @Override
    public void handleError(ApiException ex) {
        ToastUtil.showToast(0, "获取试题失败");
    }
}
