/*
 * Handles the setDayPlan reply of saveReciteRecord and signals success to the view through
 * showSaveResult, which takes no argument.
 */
package com.weldemex.kuozhi.cuour.module.homeword.presenter;

import com.google.gson.JsonObject;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class ReciteWordsFragmentPresenter$13 extends CommonSubscriber<BaseEntity<JsonObject>> {
    public final ReciteWordsFragmentPresenter presenter;

    public ReciteWordsFragmentPresenter$13(final ReciteWordsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void handleSuccess(final BaseEntity<JsonObject> data) {
        this.presenter.view.showSaveResult();
    }

    /**
     * Empty body: when saving fails, neither showSaveResult nor any other view method is called.
     */
    @Override
    public final void handleError(final ApiException e) {
    }
}
