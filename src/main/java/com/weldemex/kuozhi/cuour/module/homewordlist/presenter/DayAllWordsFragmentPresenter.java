/*
 * Loads the full word list of a day plan and delivers it to the day-all-words view. $3 runs at
 * subscription, $1 handles the reply on the main thread, and $2 runs on termination.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.homewordlist.contract.WordBookListContract;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * It implements the same presenter interface as DayNewWordsFragmentPresenter, so callers start
 * this request through loadDayNewWords even though it calls getDayPlanWordList.
 */
public class DayAllWordsFragmentPresenter extends BasePresenter<WordBookListContract.IDayAllWordsView>
        implements WordBookListContract.IDayNewWordsPresenter {

    public DayAllWordsFragmentPresenter(IView view) {
        super(view);
    }

    @Override
    public final void loadDayNewWords(HashMap param) {
        ((RetrofitApi) ApiUtil.getInstance().createMbaApi(RetrofitApi.class))
                .getDayPlanWordList(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new DayAllWordsFragmentPresenter$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new DayAllWordsFragmentPresenter$2(this))
                .subscribe(new DayAllWordsFragmentPresenter$1(this));
    }
}
