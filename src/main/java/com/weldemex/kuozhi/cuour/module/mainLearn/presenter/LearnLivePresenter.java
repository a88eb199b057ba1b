package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import com.weldemex.kuozhi.cuour.module.mainLearn.contract.LearnLiveContract;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;

/** Holds the view and the subscriptions of the my-live page's requests, which its callers start. */
public class LearnLivePresenter extends BasePresenter<LearnLiveContract.ILearnLiveView> implements LearnLiveContract.ILearnLivePresenter {

    public LearnLivePresenter(IView view) {
        super(view);
    }

    public final LearnLiveContract.ILearnLiveView liveView() {
        return (LearnLiveContract.ILearnLiveView) view;
    }
}
