/*
 * Defines how a test paper view and its presenter cooperate. The presenter loads paper details,
 * questions and results by id or by parameter map, saves answers and finishes the paper. The view
 * receives answers, results, and a success or error callback for each step.
 */
package com.weldemex.kuozhi.cuour.module.examBank.contract;

import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamTestpaperResultBean;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;

import java.util.HashMap;

public class ExamTestpaperContract {
    public interface IExamTestpaperView extends IView{
        /**
         * Answers arrive as Gson's LinkedTreeMap, which is the map type Gson builds for JSON
         * objects parsed without a target class.
         */
        void showAnswers(LinkedTreeMap resultBean);

        void showPaperError();

        void showPaperEmpty();

        void showSubmitError();

        void showSubmitResult(ExamTestpaperResultBean resultBean);

        void showSubmitAnswerSuccess(JsonObject formData);

        void showSaveAnswerError(JsonObject formData, int requestPage);

        void showSaveAnswerSuccess(JsonObject formData, int requestPage);
    }
    public interface IExamTestpaperPresenter extends IPresenter{
        void loadTestpaperDetail(int id);

        void loadTestpaperQuestions(int id, int index);

        void queryTestpaperResult(HashMap map);

        void loadTestpaperResult(int id);

        void loadTestpaperByMap(HashMap map);

        void saveTestpaperAnswers(HashMap map);

        void finishTestpaper(HashMap map);

    }
}
