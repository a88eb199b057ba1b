/*
 * Loads the learn words of a day plan for the day-new-words view, wiring $3 as the subscribe hook,
 * $1 as the result handler and $2 as the terminate hook.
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

public class DayNewWordsFragmentPresenter extends BasePresenter<WordBookListContract.IDayNewWordsView>
        implements WordBookListContract.IDayNewWordsPresenter{

    public DayNewWordsFragmentPresenter(IView view) {
        super(view);
    }

    /**
     * param is sent unchanged to getDayPlanLearnWords; the request runs on the io scheduler, and
     * the terminate hook and subscriber run on the main thread because they follow observeOn.
     */
    @Override
    public final void loadDayNewWords(HashMap param) {
        ((RetrofitApi) ApiUtil.getInstance().createMbaApi(RetrofitApi.class))
                .getDayPlanLearnWords(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new DayNewWordsFragmentPresenter$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new DayNewWordsFragmentPresenter$2(this))
                .subscribe(new DayNewWordsFragmentPresenter$1(this));
    }
}
