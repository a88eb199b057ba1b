package com.weldemex.kuozhi.cuour.module.homewordlist.contract;

import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

/**
 * Groups the view and presenter contracts for the word-book list screens. Every view callback
 * receives the raw BaseEntity and casts its data itself.
 */
public class WordBookListContract {

    public interface IDayNewWordsView extends IView {

        void showDayNewWords(BaseEntity baseEntity);
    }

    public interface IDayAllWordsView extends IView {

        void showDayAllWords(BaseEntity baseEntity);

        void showLoading();
    }

    public interface IDayNewWordsPresenter extends IPresenter {

    }

    public interface IChapterAllWordsView extends IView {

        void showChapterAllWords(BaseEntity baseEntity);

        void showChapterAllEmpty();
    }

    public interface IChapterAllWordsPresenter extends IPresenter {

    }

    /**
     * Chapter new-word views get separate list and word callbacks, plus an explicit empty state.
     */
    public interface IChapterNewWordsView extends IView {
        void showChapterNewWordList(BaseEntity baseEntity);
        void showChapterNewWords(BaseEntity baseEntity);
        void showChapterNewEmpty();
    }

    public interface IChapterNewWordsPresenter extends IPresenter {
    }
}
