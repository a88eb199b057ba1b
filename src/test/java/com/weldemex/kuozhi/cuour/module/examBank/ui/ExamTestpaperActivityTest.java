/*
 * Runs ExamTestpaperActivity and ExamReportActivity against a local backend that serves the
 * examination start, finish and result endpoints. openPaper loads a one-question paper of a given
 * type and routes to the paper screen. submit taps the finish area, confirms the dialog and
 * returns the body the finish endpoint recorded, so each answer test checks the exact field sent.
 * The report tests serve a result directly and check its cards, time display and score; tear-down
 * stops the backend and signs out.
 */
package com.weldemex.kuozhi.cuour.module.examBank.ui;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ralronex.backend.LocalBackend;
import com.ralronex.common.env.AppEnvConfig;
import com.ralronex.wujiaxinli.Screens;
import com.weldemex.commonlib.util.FastClickUtil;
import com.weldemex.kuozhi.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A lesson's test paper loads its questions; the chosen or typed answer is submitted and the report opens. */
@RunWith(RobolectricTestRunner.class)
public class ExamTestpaperActivityTest {
    /**
     * JUnit builds a new instance for each test, so every test loads and starts its own backend.
     */
    private final LocalBackend backend = new LocalBackend();

    @After
    public void tearDown() {
        backend.stop();
        Screens.signOutKT();
    }

    /** A paper (result 11) of one question of this type, opened as the paper list opens one to answer. */
    private ExamTestpaperActivity openPaper(String type, String question) throws Exception {
        // An empty prefix puts the question first in its section.
        return openPaper(type, question, "");
    }

    /** As above, with entries (such as an empty one) before the question in its section. */
    private ExamTestpaperActivity openPaper(String type, String question, String before) throws Exception {
        // type names both the only entry of questionTypeSeq and the items key, and limitedTime 0
        // makes the paper untimed. before is spliced into the array ahead of the question, so it
        // must end with a comma, as "null, " does. Result id 11 is the id the finish request and
        // the report must carry.
        backend.load("{\"data\": {\"api_v2/examination_start\": {\"testpaper\": {\"limitedTime\": 0, \"metas\": {\"questionTypeSeq\": [\"" + type + "\"]}},"
                + " \"testpaperResult\": {\"id\": 11, \"testId\": 4, \"usedTime\": \"0\"},"
                + " \"items\": {\"" + type + "\": [" + before + "{\"questionId\": 21, \"questionType\": \"" + type + "\", \"question\": " + question + "}]}},"
                + " \"api_v2/examination_finish\": {\"finish\": \"success\"}},"
                + " \"routes\": {\"POST api_v2/examination_start\": {\"raw\": true},"
                + " \"POST api_v2/examination_finish\": {\"raw\": true, \"write\": true}}}");
        // The host is set before routing, so the paper's start request reaches this backend.
        AppEnvConfig.setApiHost(backend.start());
        Screens.signInKT();
        // the paper routes to its report with no context of its own: ARouter then uses the application it was set up
        // with, which in this shared test process is an earlier test's
        java.lang.reflect.Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // mContext is private and static, so it is made accessible and set with a null target.
        routerContext.setAccessible(true);
        routerContext.set(null, RuntimeEnvironment.getApplication());

        ARouter.getInstance().build("/weldemex/exam/testpaper").withString("title", "Mock one").withInt("course_id", 2)
                .withInt("lesson_id", 5).withInt("do_type", 4).navigation(RuntimeEnvironment.getApplication());
        ExamTestpaperActivity paper = Screens.started(ExamTestpaperActivity.class);
        // The pager gets its adapter and first page only after the start response arrives; both
        // are awaited so getChildAt(0) is the first question.
        Screens.waitFor(() -> paper.questionPager.getAdapter() != null && paper.questionPager.getChildCount() > 0);
        return paper;
    }

    /** Submits the paper and confirms; returns what the server got. */
    private JsonObject submit(ExamTestpaperActivity paper) {
        // Idling first lets pending answer handling on the main looper finish before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        FastClickUtil.lastClickTime = 0;
        // a tap where 交卷 shows (its holder held no view and was 0 px)
        Screens.tap(paper.finishLayout);
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming with the dialog's tv_sure button sends the finish request.
        paper.confirmSubmitDialog.getDialog().findViewById(com.weldemex.commonlib.R.id.tv_sure).performClick();
        // The screen finishes only after the finish response, by which point the request body has
        // been recorded.
        Screens.waitFor(() -> paper.isFinishing());
        // The write route keeps the request body as a JSON object keyed by form field.
        return backend.get("api_v2/examination_finish").getAsJsonObject();
    }

    @Test
    public void answeringAndSubmittingThePaperSendsTheAnswerAndOpensTheReport() throws Exception {
        ExamTestpaperActivity paper = openPaper("single_choice", "{\"id\": 21, \"type\": \"single_choice\", \"stem\": \"1+1?\", \"metas\": [\"1\", \"2\"]}");
        // The result id from the start response is kept on the screen.
        assertEquals(11, paper.testpaperResultId);

        RadioGroup choices = paper.questionPager.getChildAt(0).findViewById(R.id.quetion_choice_group);
        // One radio button per meta, "1" and "2".
        assertEquals(2, choices.getChildCount());
        FastClickUtil.lastClickTime = 0;
        // The second choice has index 1, and its index rather than its text "2" is what is sent,
        // as "1", under data[21][0], where 21 is the questionId.
        choices.getChildAt(1).performClick();
        JsonObject sent = submit(paper);
        // id carries result id 11 as a string.
        assertEquals("11", sent.get("id").getAsString());
        assertEquals("1", sent.get("data[21][0]").getAsString());
        // The report is the next activity started after the paper, and it carries the same result
        // id.
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExamReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(11, report.getIntExtra("testpaperResultId", 0));
    }

    @Test
    public void aSectionWithAnEmptyEntrySendsTheAnswerOfItsQuestion() throws Exception {
        // A null entry ahead of the question must not shift anything: the question still shows
        // first, and its answer still goes under data[21][0].
        ExamTestpaperActivity paper = openPaper("single_choice", "{\"id\": 21, \"type\": \"single_choice\", \"stem\": \"1+1?\", \"metas\": [\"1\", \"2\"]}", "null, ");
        RadioGroup choices = paper.questionPager.getChildAt(0).findViewById(R.id.quetion_choice_group);
        FastClickUtil.lastClickTime = 0;
        choices.getChildAt(1).performClick();
        assertEquals("1", submit(paper).get("data[21][0]").getAsString());
    }

    @Test
    public void aFillQuestionHasARowABlankAndSendsWhatIsTyped() throws Exception {
        // Each [[...]] in the stem is a blank, two here, so the question gets two input rows.
        ExamTestpaperActivity paper = openPaper("fill", "{\"id\": 21, \"type\": \"fill\", \"stem\": \"[[Paris]] is in [[France]]\"}");
        LinearLayout blanks = paper.questionPager.getChildAt(0).findViewById(R.id.question_fill_layout);
        assertEquals(2, blanks.getChildCount());
        ((EditText) blanks.getChildAt(0).findViewById(R.id.et_content)).setText("Paris");
        // Only the first blank is filled, and its text goes under data[21][0].
        assertEquals("Paris", submit(paper).get("data[21][0]").getAsString());
    }

    @Test
    public void theReportShowsACardForEachQuestionTypeAndHidesTheTimeOfAnUntimedPaper() throws Exception {
        // %1$d and %2$s reuse the questionId and type as the question's own id and type.
        String item = "[{\"questionId\": %d, \"questionType\": \"%s\", \"question\": {\"id\": %1$d, \"type\": \"%2$s\", \"stem\": \"Q\"}}]";
        // Two types in questionTypeSeq should give two cards in resultLayout, and limitedTime 0
        // marks the paper as untimed.
        backend.load("{\"data\": {\"api_v2/examination_result/11\": {\"testpaper\": {\"limitedTime\": 0, \"itemCount\": 2,"
                + " \"metas\": {\"questionTypeSeq\": [\"single_choice\", \"determine\"]}}, \"testpaperResult\": {\"id\": 11, \"score\": 5, \"rightItemCount\": 1},"
                + " \"items\": {\"single_choice\": " + String.format(item, 21, "single_choice") + ", \"determine\": " + String.format(item, 22, "determine") + "}}},"
                + " \"routes\": {\"api_v2/examination_result/11\": {\"raw\": true}}}");
        AppEnvConfig.setApiHost(backend.start());
        Screens.signInKT();
        ARouter.getInstance().build("/weldemex/exam/report").withInt("testpaperResultId", 11).navigation(RuntimeEnvironment.getApplication());
        ExamReportActivity report = Screens.started(ExamReportActivity.class);
        // One card per question type, awaited because they are added after the result loads.
        Screens.waitFor(() -> report.resultLayout.getChildCount() == 2);
        // Idling lets layout run, so the cards' widths are measured.
        shadowOf(Looper.getMainLooper()).idle();
        // the second type's card stood beside the first in a row, 0 px wide
        assertTrue(report.resultLayout.getChildAt(1).getWidth() > 0);
        // The second card belongs to the determine type and shows that type's label.
        assertEquals("判断题", ((TextView) report.resultLayout.getChildAt(1).findViewById(R.id.tv_type)).getText().toString());
        // An untimed paper hides its time-cost view.
        assertFalse(report.tvTimeCost.isShown());
    }

    @Test
    public void aReportWithoutItsPaperStillShowsTheScoreAndCards() throws Exception {
        // There is no testpaper object here, only the result and one item section.
        backend.load("{\"data\": {\"api_v2/examination_result/11\": {\"testpaperResult\": {\"id\": 11, \"score\": 5, \"rightItemCount\": 1},"
                + " \"items\": {\"single_choice\": [{\"questionId\": 21, \"questionType\": \"single_choice\", \"question\": {\"id\": 21, \"type\": \"single_choice\", \"stem\": \"Q\"}}]}}},"
                + " \"routes\": {\"api_v2/examination_result/11\": {\"raw\": true}}}");
        AppEnvConfig.setApiHost(backend.start());
        Screens.signInKT();
        ARouter.getInstance().build("/weldemex/exam/report").withInt("testpaperResultId", 11).navigation(RuntimeEnvironment.getApplication());
        ExamReportActivity report = Screens.started(ExamReportActivity.class);
        // One item section gives one card.
        Screens.waitFor(() -> report.resultLayout.getChildCount() == 1);
        // The integer score 5 is shown as the float text 5.0.
        assertEquals("5.0", report.tvScore.getText().toString());
    }
}
