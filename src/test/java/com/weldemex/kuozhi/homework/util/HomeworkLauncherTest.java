/*
 * Tests HomeworkLauncher and the homework screens it leads to. fetchHomework reads the lesson's
 * result: a "doing" result opens HomeworkQuestionActivity for the homework, a "finished" one opens
 * HomeworkReportActivity, and a failed lookup shows a toast. Question tests answer each page
 * through page() and hand in through handIn. handIn clicks finish, confirms the dialogs and
 * returns the POST body the backend recorded, whose answers are keyed "data[questionId][n]".
 */
package com.weldemex.kuozhi.homework.util;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.Screens;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.homework.R;
import com.weldemex.kuozhi.homework.ui.HomeworkQuestionActivity;
import com.weldemex.kuozhi.homework.ui.HomeworkReportActivity;
import com.weldemex.kuozhi.homework.view.test.BaseHomeworkQuestionWidget;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A lesson's homework opens to be answered; handing it in sends the answers and opens the report. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkLauncherTest {
    /**
     * Each test assigns this through Screens.backend. tearDown stops it and signs out so the next
     * test starts signed out.
     */
    private LocalBackend backend;

    @After
    public void tearDown() {
        backend.stop();
        Screens.signOutKT();
    }

    @Test
    public void answeringAndHandingInOpensTheReport() throws Exception {
        // One single-choice question with an empty answer is used both in the paper and in its
        // result.
        String question = "{\"id\": 12, \"type\": \"single_choice\", \"stem\": \"1 + 1 = ?\", \"metas\": [\"1\", \"2\"], \"answer\": []}";
        // The result for lesson 9 has status "doing" and homeworkId 5, so the launcher opens the
        // question screen for homework 5. Answers are posted to api/homework_results/5, and the
        // report reads api/homework/1/result.
        backend = Screens.backend("{\"data\": {"
                + "\"api/homework_results/9\": {\"id\": 0, \"homeworkId\": 5, \"userId\": 0, \"status\": \"doing\", \"items\": []},"
                + "\"api/homework/5\": {\"id\": 5, \"serverTm\": \"1700000000\", \"items\": [" + question + "]},"
                + "\"api/homework/1/result\": {\"id\": 5, \"items\": [" + question + "]}},"
                + "\"routes\": {\"GET api/homework_results/9\": {\"raw\": true}, \"GET api/homework/5\": {\"raw\": true},"
                + "\"POST api/homework_results/5\": {\"raw\": true}, \"GET api/homework/1/result\": {\"raw\": true}}}");
        Screens.signInKT();
        AppCompatActivity lessons = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        HomeworkLauncher.Builder builder = new HomeworkLauncher.Builder();
        builder.activity = lessons;
        builder.lessonId = 9;
        builder.build().fetchHomework();
        Screens.waitFor(() -> shadowOf(lessons).peekNextStartedActivity() != null);
        Intent opened = shadowOf(lessons).getNextStartedActivity();
        // mediaId carries the homeworkId 5 taken from the lesson's result.
        assertEquals(5, opened.getIntExtra("mediaId", 0));
        // The question screen is built from the launcher's own intent, so its extras drive the
        // load.
        HomeworkQuestionActivity paper = Robolectric.buildActivity(HomeworkQuestionActivity.class, opened).setup().get();
        // Questions load asynchronously, and the count reaching 1 means the paper is ready.
        Screens.waitFor(() -> paper.questions.size() == 1);

        View pager = paper.findViewById(R.id.question_pager);
        // Idling 100 ms lets the pager lay out its page before the choice below is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((ViewGroup) pager.findViewById(R.id.quetion_choice_group)).getChildAt(1).performClick();
        JsonObject sent = handIn(paper);
        // Clicking the choice at index 1 sends "1" as the first answer of question 12.
        assertEquals("1", sent.get("data[12][0]").getAsString());
        Intent report = shadowOf(paper).getNextStartedActivity();
        assertEquals(HomeworkReportActivity.class.getName(), report.getComponent().getClassName());
        HomeworkReportActivity screen = Robolectric.buildActivity(HomeworkReportActivity.class, report).setup().get();
        // A non-null homework means the report has loaded. Its grid holds one cell for the one
        // question.
        Screens.waitFor(() -> screen.homework != null);
        assertEquals(1, screen.resultGrid.getAdapter().getCount());
    }

    @Test
    public void eachKindOfQuestionIsAnsweredOnItsOwnPage() throws Exception {
        // Four types are seeded, one per page: a multi-answer choice with three options, a
        // true/false question, a fill-in and an essay.
        backend = Screens.backend("{\"data\": {\"api/homework/5\": {\"id\": 5, \"serverTm\": \"1700000000\", \"items\": ["
                + "{\"id\": 21, \"type\": \"choice\", \"stem\": \"a\", \"metas\": [\"x\", \"y\", \"z\"], \"answer\": []},"
                + "{\"id\": 22, \"type\": \"determine\", \"stem\": \"b\", \"answer\": []},"
                + "{\"id\": 23, \"type\": \"fill\", \"stem\": \"c\", \"answer\": []},"
                + "{\"id\": 24, \"type\": \"essay\", \"stem\": \"d\", \"answer\": []}]}},"
                + "\"routes\": {\"GET api/homework/5\": {\"raw\": true}, \"POST api/homework_results/5\": {\"raw\": true}}}");
        Screens.signInKT();
        // The intent is built by hand with lessonId, mediaId and homeworkNew, so the screen opens
        // without going through the launcher.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeworkQuestionActivity.class)
                .putExtra("lessonId", 9).putExtra("mediaId", 5).putExtra("homeworkNew", true);
        HomeworkQuestionActivity paper = Robolectric.buildActivity(HomeworkQuestionActivity.class, intent).setup().get();
        Screens.waitFor(() -> paper.questions.size() == 4);
        ViewPager pager = paper.findViewById(R.id.question_pager);

        // page() turns the pager first, because a ViewPager only keeps pages near the current one.
        ViewGroup choices = page(pager, 0).findViewById(R.id.quetion_choice_group);
        choices.getChildAt(0).performClick();
        // Two clicks on a choice question keep both options. They are sent in click order as
        // entries [0] and [1], with no [2].
        choices.getChildAt(2).performClick();
        ((ViewGroup) page(pager, 1).findViewById(R.id.quetion_choice_group)).getChildAt(1).performClick();
        ((EditText) page(pager, 2).findViewById(R.id.et_reply)).setText("Paris");
        EditText essay = page(pager, 3).findViewById(R.id.et_reply);
        // Setting text and then clearing it leaves the essay unanswered. That brings up the
        // unanswered-questions prompt during hand-in.
        essay.setText("because");
        essay.setText("");
        JsonObject sent = handIn(paper);
        // Worked trace: option indices 0 and 2 arrive as data[21][0]="0" and data[21][1]="2".
        assertEquals("0", sent.get("data[21][0]").getAsString());
        assertEquals("2", sent.get("data[21][1]").getAsString());
        assertFalse(sent.has("data[21][2]"));
        // On the true/false page, the click on the second option is sent as "0".
        assertEquals("0", sent.get("data[22][0]").getAsString());
        assertEquals("Paris", sent.get("data[23][0]").getAsString());
        // the essay's answer was wiped, so it is left out (after the unanswered-questions prompt)
        assertFalse(sent.has("data[24][0]"));
    }

    /**
     * Hands the paper in, confirms (交卷 on the unanswered-questions prompt, whose 坚持考完 keeps
     * answering; 确认交卷 on the other), and returns the answers the backend got.
     */
    private JsonObject handIn(HomeworkQuestionActivity paper) {
        // The finish button starts hand-in, and idling lets its confirmation dialogs show.
        paper.findViewById(R.id.ll_finish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Every fragment is checked. A SureTitleDialog gets its tv_cancel clicked, any other
        // DialogFragment gets tv_sure, and non-dialog fragments are skipped.
        for (Fragment f : paper.getSupportFragmentManager().getFragments()) {
            int button = f instanceof SureTitleDialog ? com.weldemex.commonlib.R.id.tv_cancel : com.weldemex.commonlib.R.id.tv_sure;
            if (f instanceof DialogFragment) ((DialogFragment) f).getDialog().findViewById(button).performClick();
        }
        // The next activity is started only after hand-in completes, so waiting for it means the
        // answers have been posted.
        Screens.waitFor(() -> shadowOf(paper).peekNextStartedActivity() != null);

        // This returns the first request the backend recorded at the answers path.
        return backend.get("api/homework_results/5").getAsJsonArray().get(0).getAsJsonObject();
    }

    /** Turns the paper to the question and returns its page. */
    private static BaseHomeworkQuestionWidget page(ViewPager pager, int index) {
        // false turns the page without animation, and the 100 ms idle lets the pager create the
        // page.
        pager.setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Pager children are not in question order, so each container's first child is matched on
        // questionNumber. questionNumber counts from 1, so index 0 looks for question 1.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View widget = ((ViewGroup) pager.getChildAt(i)).getChildAt(0);
            if (widget instanceof BaseHomeworkQuestionWidget && ((BaseHomeworkQuestionWidget) widget).questionNumber == index + 1) {
                return (BaseHomeworkQuestionWidget) widget;
            }
        }
        // This fails the test when the wanted page is not among the pages the pager holds.
        throw new AssertionError("no page for question " + index);
    }

    @Test
    public void aFinishedHomeworkOpensItsReport() throws Exception {
        // A "finished" result with id 4 should skip the questions and open the report for result
        // 4. No sign-in is needed here.
        backend = Screens.backend("{\"data\": {\"api/homework_results/9\": {\"id\": 4, \"homeworkId\": 5, \"userId\": 7, \"status\": \"finished\", \"items\": []}},"
                + "\"routes\": {\"GET api/homework_results/9\": {\"raw\": true}}}");
        AppCompatActivity lessons = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeworkLauncher.Builder builder = new HomeworkLauncher.Builder();
        builder.activity = lessons;
        builder.lessonId = 9;
        builder.build().fetchHomework();
        Screens.waitFor(() -> shadowOf(lessons).peekNextStartedActivity() != null);

        Intent opened = shadowOf(lessons).getNextStartedActivity();
        assertEquals(HomeworkReportActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(4, opened.getIntExtra("resultId", 0));
    }

    @Test
    public void aFailedLookupEndsTheLoadingAndSaysSo() throws Exception {
        // With no data, the lesson's result lookup fails.
        backend = Screens.backend("{\"data\": {}}");
        AppCompatActivity lessons = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeworkLauncher.Builder builder = new HomeworkLauncher.Builder();
        builder.activity = lessons;
        builder.lessonId = 9;
        HomeworkLauncher launcher = builder.build();
        launcher.fetchHomework();
        // the server answers 404 for the lesson's result: no question screen, and the user is told
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast uses a custom view, so its text is read from tv_toast.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.ralronex.baselib.R.id.tv_toast);
        assertEquals("获取试题失败", toast.getText().toString());
        // The loading dialog must be closed even though the lookup failed.
        assertFalse(launcher.loadDialog.isShowing());
    }
}
