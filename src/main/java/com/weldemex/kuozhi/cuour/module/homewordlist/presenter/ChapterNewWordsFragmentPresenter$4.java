/*
 * Final subscriber of the chapter-list request that loadNewWords starts. It shares its presenter,
 * and so its view, with the learn-words subscriber, yet the two requests run independently and
 * their replies can arrive in either order.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.presenter;

import com.weldemex.kuozhi.cuour.module.homewordlist.bean.WordBookChapterList;
import com.weldemex.kuozhi.cuour.module.homewordlist.contract.WordBookListContract;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

/** Passes the chapter list to the view; failures are not shown. */
class ChapterNewWordsFragmentPresenter$4 extends CommonSubscriber<BaseEntity<WordBookChapterList>> {
    public final ChapterNewWordsFragmentPresenter presenter;

    @Override
    public final void handleError(ApiException apiException) {
        if (this.presenter.view != null) {
            WordBookListContract.IChapterNewWordsView iChapterNewWordsView = (WordBookListContract.IChapterNewWordsView) this.presenter.view;
        }
    }

    public ChapterNewWordsFragmentPresenter$4(ChapterNewWordsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void handleSuccess(BaseEntity<WordBookChapterList> data) {
        // A null view makes the handler return at once, dropping the chapter list.
        if (this.presenter.view != null) {
            this.presenter.view.showChapterNewWordList(data);
        }
    }
}
