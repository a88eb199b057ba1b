/*
 * Final subscriber of the learn-words request that loadChapterNewWords starts, receiving the reply
 * on the main thread and forwarding it to the chapter-new-words view.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.presenter;

import com.weldemex.kuozhi.cuour.module.homewordlist.bean.ChapterWordBookBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

/** Passes the chapter's new words to the view, or shows the empty state on failure. */
class ChapterNewWordsFragmentPresenter$1 extends CommonSubscriber<BaseEntity<ChapterWordBookBean>> {
    public final ChapterNewWordsFragmentPresenter presenter;

    @Override
    public final void handleError(ApiException apiException) {
        // A null view makes either handler return without effect, so a reply that arrives after
        // the view is cleared is dropped.
        if (this.presenter.view != null) {
            this.presenter.view.showChapterNewEmpty();
        }
    }

    public ChapterNewWordsFragmentPresenter$1(ChapterNewWordsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void handleSuccess(BaseEntity<ChapterWordBookBean> data) {
        if (this.presenter.view != null) {
            this.presenter.view.showChapterNewWords(data);
        }
    }
}
