/*
 * Declares the contracts between the word-book list screens and their presenters: each presenter
 * interface takes a HashMap of request parameters, and the matching view interface receives the
 * resulting BaseEntity or an empty-state call. Day and chapter screens are split into new-word and
 * all-word pairs, though the day all-words view has no presenter interface of its own here.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.contract;

import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.ChapterWordBookBean;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.DayPlanWordBookBean;

import java.util.HashMap;

/**
 * Groups the view and presenter contracts for the word-book list screens. Most view callbacks
 * receive the raw BaseEntity and cast their data themselves.
 */
public class WordBookListContract {

    public interface IDayNewWordsView extends IView {

        void showDayNewWords(BaseEntity<DayPlanWordBookBean> baseEntity);
    }

    public interface IDayAllWordsView extends IView {

        void showDayAllWords(BaseEntity baseEntity);

        void showLoading();
    }

    public interface IDayNewWordsPresenter extends IPresenter {
        /**
         * The map is raw-typed, so any key and value types compile; the caller in this document
         * passes a String-to-String map.
         */
        void loadDayNewWords(HashMap param);
    }

    public interface IChapterAllWordsView extends IView {

        void showChapterAllWords(BaseEntity<ChapterWordBookBean> baseEntity);

        void showChapterAllEmpty();
    }

    public interface IChapterAllWordsPresenter extends IPresenter {
        void loadChapterAllWords(HashMap param);
    }

    public interface IChapterNewWordsView extends IView {
        void showChapterNewWordList(BaseEntity baseEntity);
        void showChapterNewWords(BaseEntity baseEntity);
        void showChapterNewEmpty();
    }

    public interface IChapterNewWordsPresenter extends IPresenter {
        void loadChapterNewWords(HashMap param);

        void loadNewWords(HashMap param);
    }
}
