/*
 * Ends the static fetchWordsByParams chain. It holds no presenter and both of its handlers are
 * empty, so the editLearnChapter reply and any error go nowhere.
 */
package com.weldemex.kuozhi.cuour.module.homeword.presenter;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class ReciteWordsFragmentPresenter$7 extends CommonSubscriber<BaseEntity> {
    public ReciteWordsFragmentPresenter$7() {
    }

    @Override
    public final void handleSuccess(final BaseEntity data) {
    }

    @Override
    public final void handleError(final ApiException e) {
    }
}
