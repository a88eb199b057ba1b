/*
 * Fetches a chapter's full word list and reports it to the chapter-all-words view through three
 * callback objects. On success the result handler runs first and the terminate hook after it; on
 * failure the terminate hook runs before the error reaches the subscriber.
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

public class ChapterAllWordsFragmentPresenter extends BasePresenter<WordBookListContract.IChapterAllWordsView>
        implements WordBookListContract.IChapterAllWordsPresenter{


    public ChapterAllWordsFragmentPresenter(IView view) {
        super(view);
    }

    /**
     * param goes unchanged to getChapterWordLists; the call runs on the io scheduler, and
     * everything placed after observeOn runs on the main thread.
     */
    @Override
    public final void loadChapterAllWords(HashMap param) {
        ((RetrofitApi) ApiUtil.getInstance().createMbaApi(RetrofitApi.class))
                .getChapterWordLists(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ChapterAllWordsFragmentPresenter$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new ChapterAllWordsFragmentPresenter$2(this))
                .subscribe(new ChapterAllWordsFragmentPresenter$1(this));
    }
}
