/*
 * Tests the free question bank screens: the main screen's totals and modes, the wrong-question
 * list, and the review pager it opens. It also covers the answer card dialog, the question image
 * scaler and the report button. Most tests sign in, serve a questionIncorrects payload, open the
 * list by route, tap a row, and fetch the review activity that the tap started. The review is only
 * inspected after its pager has pages or a question widget. The teardown stops the backend only if
 * one was made, because the image test makes none, then signs out and clears the category.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.ralronex.backend.LocalBackend;
import com.weldemex.commonlib.util.html.EduImageGetterHandler;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.wujiaxinli.Screens;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.ui.fragment.FreeTopicMyErrorCardFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ralronex.wujiaxinli.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The free question bank shows the category's totals and modes; a paper mode opens its paper list; a wrong question opens from my errors. */
@RunWith(RobolectricTestRunner.class)
public class FreeTopicMainActivityTest {
    /**
     * Stays null in the image-scaling test, which is why the teardown checks it.
     */
    private LocalBackend backend;

    @After
    public void tearDown() {
        if (backend != null) backend.stop();
        Screens.signOutKT();
        DataStoreUtils.getConfig().putString("sort_id", "");
    }

    @Test
    public void showsTheTotalsAndModesAndAPaperModeOpensItsPaperList() throws Exception {
        // The statistic path ends in the category id 5, which the test stores below.
        backend = Screens.backend("{\"data\": {"
                + "\"api/plugins/specialExam/me/examStatistic/5\": {\"total\": \"1200\", \"accuracy\": \"80%\"},"
                + "\"api/plugins/specialExam/examModes\": {\"modes\": [{\"id\": 2, \"name\": \"Past papers\", \"showType\": \"paper\"}]}}}");
        // Category 5 selects the examStatistic/5 entry served above.
        DataStoreUtils.getConfig().putString("sort_id", "5");
        Screens.signInKT();

        FreeTopicMainActivity screen = open("/weldemex/free_topic/main", FreeTopicMainActivity.class);
        // The totals and the modes load separately, so the test waits for both before asserting.
        Screens.waitFor(() -> screen.modeAdapter.getData().size() == 1 && screen.tvTopicTotal.getText().length() > 0);
        // The served total "1200" is shown as "999+", so a total above 999 is capped in the text.
        assertEquals("999+", screen.tvTopicTotal.getText().toString());
        assertEquals("80%", screen.tvRightPercent.getText().toString());
        assertEquals("Past papers", Screens.firstRowText(screen.rvTopicMode, com.weldemex.kuozhi.R.id.tv_title));

        // A mode with showType "paper" starts the paper list and passes the mode's id and name as
        // extras.
        screen.rvTopicMode.getChildAt(0).performClick();
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FreeTopicList_2_Activity.class.getName(), list.getComponent().getClassName());
        assertEquals(2, list.getIntExtra("id", 0));
        assertEquals("Past papers", list.getStringExtra("name"));
    }

    @Test
    public void aWrongQuestionOpensFromMyErrorsWithTheUsersAndTheRightAnswer() {
        // One single-choice question whose right answer is choice index 1 and whose user answer is
        // index 2.
        backend = Screens.backend("{\"data\": {\"api/plugins/specialExam/questionIncorrects\": {\"total\": 1, \"questions\": [{"
                + "\"id\": 11, \"incorrectId\": 21, \"type\": \"single_choice\", \"stem\": \"Which colour is the sky?\","
                + "\"metas\": {\"choices\": [\"Red\", \"Blue\", \"Green\"]}, \"answer\": [\"1\"], \"myAnswer\": [\"2\"],"
                + "\"mode\": {\"name\": \"Practice\"}, \"exam\": {\"id\": 3, \"name\": \"Colours\"}}]}}}");
        Screens.signInKT();

        FreeTopicMyQuestionListActivity list = open("/weldemex/free_topic/my_question/list", FreeTopicMyQuestionListActivity.class);
        Screens.waitFor(() -> list.adapter.getData().size() == 1);
        // a tap on the row, as the list gets it from the screen (its click target held no view and was 0 px high)
        Screens.tap(Screens.row(list.recyclerView, 0));
        FreeTopicMyQuestionDtlActivity review = Screens.started(FreeTopicMyQuestionDtlActivity.class);
        Screens.waitFor(() -> review.questionPager.findViewById(R.id.question_widget) != null);

        View page = review.questionPager.findViewById(R.id.question_widget);
        assertEquals("Which colour is the sky?", ((TextView) page.findViewById(R.id.question_stem)).getText().toString());
        TextView myAnswer = page.findViewById(R.id.tv_my_anwer);
        assertTrue(myAnswer.isShown());
        // Answers are choice indexes counted from 0 and shown as letters: myAnswer "2" is C and
        // answer "1" is B.
        assertEquals("C", myAnswer.getText().toString());
        assertEquals("B", ((TextView) page.findViewById(R.id.tv_right_anwer)).getText().toString());
    }

    @Test
    public void aCellOfTheAnswerCardTurnsTheReviewToItsQuestion() {
        // A question template filled with the id, the incorrectId and the number in the stem.
        String question = "{\"id\": %d, \"incorrectId\": %d, \"type\": \"single_choice\", \"stem\": \"Q%d\","
                + "\"metas\": {\"choices\": [\"Red\", \"Blue\"]}, \"answer\": [\"1\"], \"myAnswer\": [\"0\"],"
                + "\"mode\": {\"name\": \"Practice\"}, \"exam\": {\"id\": 3, \"name\": \"Colours\"}}";
        backend = Screens.backend("{\"data\": {\"api/plugins/specialExam/questionIncorrects\": {\"total\": 2, \"questions\": ["
                + String.format(question, 11, 21, 1) + "," + String.format(question, 12, 22, 2) + "]}}}");
        Screens.signInKT();

        FreeTopicMyQuestionListActivity list = open("/weldemex/free_topic/my_question/list", FreeTopicMyQuestionListActivity.class);
        Screens.waitFor(() -> list.adapter.getData().size() == 2);
        // Here the click goes to the row's item_child view instead of a tap on the row.
        Screens.row(list.recyclerView, 0).findViewById(R.id.item_child).performClick();
        FreeTopicMyQuestionDtlActivity review = Screens.started(FreeTopicMyQuestionDtlActivity.class);
        Screens.waitFor(() -> review.questionPager.getAdapter() != null && review.questionPager.getAdapter().getCount() == 2);

        // ll_card opens the answer card as a dialog fragment under the tag "dialog".
        review.findViewById(R.id.ll_card).performClick();
        Screens.waitFor(() -> review.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        FreeTopicMyErrorCardFragment card = (FreeTopicMyErrorCardFragment) review.getSupportFragmentManager().findFragmentByTag("dialog");
        // The grid has one cell for each of the two served questions.
        Screens.waitFor(() -> card.cardGrid.getChildCount() == 2);
        // a tap on the second cell, as the grid gets it from the screen
        Screens.tap(card.cardGrid.getChildAt(1));
        // Choosing a cell closes the card, so its dialog is either gone or no longer showing.
        Screens.waitFor(() -> card.getDialog() == null || !card.getDialog().isShowing());
        // The second cell turns the pager to index 1.
        assertEquals(1, review.questionPager.getCurrentItem());
    }

    /** A question's picture narrower than its text is scaled by the screen's density (1 here), not down to nothing. */
    @Test
    public void aNarrowQuestionPictureIsScaledByTheDensity() {
        // The handler is built by hand with a context and a fresh TextView, with no backend or
        // screen.
        EduImageGetterHandler images = new EduImageGetterHandler();
        images.context = RuntimeEnvironment.getApplication();
        images.textView = new TextView(images.context);
        // A 40 x 20 bitmap at density 1 should keep its width of 40.
        Bitmap shown = EduImageGetterHandler.resizeBitmap(images, Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
        assertEquals(40, shown.getWidth());
    }

    @Test
    public void aTrueFalseQuestionLeftUnansweredReviewsAsUnanswered() {
        // A true/false question with no myAnswer field.
        backend = Screens.backend("{\"data\": {\"api/plugins/specialExam/questionIncorrects\": {\"total\": 1, \"questions\": [{"
                + "\"id\": 11, \"incorrectId\": 21, \"type\": \"determine\", \"stem\": \"The sky is blue.\", \"answer\": [\"1\"],"
                + "\"mode\": {\"name\": \"Practice\"}, \"exam\": {\"id\": 3, \"name\": \"Colours\"}}]}}}");
        Screens.signInKT();

        FreeTopicMyQuestionListActivity list = open("/weldemex/free_topic/my_question/list", FreeTopicMyQuestionListActivity.class);
        Screens.waitFor(() -> list.adapter.getData().size() == 1);
        Screens.tap(Screens.row(list.recyclerView, 0));
        FreeTopicMyQuestionDtlActivity review = Screens.started(FreeTopicMyQuestionDtlActivity.class);
        Screens.waitFor(() -> review.questionPager.findViewById(R.id.question_widget) != null);

        View page = review.questionPager.findViewById(R.id.question_widget);
        // A missing user answer shows the unanswered label, while answer "1" of a true/false
        // question shows as "A" (single choice showed "1" as "B").
        assertEquals(review.getString(R.string.unanswered), ((TextView) page.findViewById(R.id.tv_my_anwer)).getText().toString());
        assertEquals("A", ((TextView) page.findViewById(R.id.tv_right_anwer)).getText().toString());
    }

    @Test
    public void reportingAQuestionNotLoadedYetOpensNothing() {
        StringBuilder questions = new StringBuilder();
        // Builds 16 questions with ids 11 to 26, incorrectIds 21 to 36 and stems Q1 to Q16.
        for (int i = 1; i <= 16; i++) {
            questions.append(i > 1 ? "," : "").append(String.format("{\"id\": %d, \"incorrectId\": %d, \"type\": \"single_choice\", \"stem\": \"Q%d\","
                    + "\"metas\": {\"choices\": [\"Red\", \"Blue\"]}, \"answer\": [\"1\"], \"myAnswer\": [\"0\"],"
                    + "\"mode\": {\"name\": \"Practice\"}, \"exam\": {\"id\": 3, \"name\": \"Colours\"}}", 10 + i, 20 + i, i));
        }
        backend = Screens.backend("{\"data\": {\"api/plugins/specialExam/questionIncorrects\": {\"total\": 16, \"questions\": [" + questions + "]}}}");
        Screens.signInKT();

        FreeTopicMyQuestionListActivity list = open("/weldemex/free_topic/my_question/list", FreeTopicMyQuestionListActivity.class);
        // The list's first page holds 15 rows, so the 16th question never appears in the list.
        Screens.waitFor(() -> list.adapter.getData().size() == 15);
        Screens.tap(Screens.row(list.recyclerView, 0));
        FreeTopicMyQuestionDtlActivity review = Screens.started(FreeTopicMyQuestionDtlActivity.class);
        // The review pager still reports 16 pages, one for each of the 16 served questions.
        Screens.waitFor(() -> review.questionPager.getAdapter() != null && review.questionPager.getAdapter().getCount() == 16);

        // Index 15 is the 16th question, the one that was not loaded into the list.
        review.questionPager.setCurrentItem(15, false);
        review.findViewById(R.id.error_submit).performClick();
        // Reporting that question starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
