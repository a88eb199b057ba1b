/*
 * Runs two independent requests for the chapter new-words screen, each with its own three callback
 * objects. loadChapterNewWords fetches the chapter's learn words and reports through $1 to $3, and
 * loadNewWords fetches the chapter list and reports through $4 to $6. Each request runs on the io
 * scheduler and delivers to the main thread, where both write to the one shared view.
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

public class ChapterNewWordsFragmentPresenter extends BasePresenter<WordBookListContract.IChapterNewWordsView>
        implements WordBookListContract.IChapterNewWordsPresenter {


    public ChapterNewWordsFragmentPresenter(IView view) {
        super(view);
    }


    @Override
    public final void loadChapterNewWords(HashMap param) {
        ((RetrofitApi) ApiUtil.getInstance().createMbaApi(RetrofitApi.class))
                .getChapterLearnWords(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ChapterNewWordsFragmentPresenter$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new ChapterNewWordsFragmentPresenter$2(this))
                .subscribe(new ChapterNewWordsFragmentPresenter$1(this));
    }

    /**
     * Calling both load methods starts two requests at once, so the view receives showMessage and
     * showError once for each.
     */
    @Override
    public final void loadNewWords(HashMap param) {
        ((RetrofitApi) ApiUtil.getInstance().createMbaApi(RetrofitApi.class))
                .getChapterList(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ChapterNewWordsFragmentPresenter$6(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new ChapterNewWordsFragmentPresenter$5(this))
                .subscribe(new ChapterNewWordsFragmentPresenter$4(this));
    }
}
