/*
 * Opens a timed paper by route for a signed-in user. The backend's start reply resumes a paper
 * with one essay question already answered. The test reads the answer field on the first page,
 * taps finish, confirms the dialog this raises and waits for the activity to close. The backend
 * records the finish request, and its form fields are then read to check that the essay was sent.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.Screens;
import com.weldemex.commonlib.view.dialog.SureNoTitleDialog;
import com.weldemex.kuozhi.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A timed lesson paper, resumed, shows the answers saved so far and submits them with the rest. */
@RunWith(RobolectricTestRunner.class)
public class MbaPreStudyExamTestActivityTest {
    private LocalBackend backend;

    @After
    public void tearDown() {
        // Stops the backend and signs out so the next test starts without a user.
        backend.stop();
        Screens.signOutKT();
    }

    @Test
    public void aResumedPaperKeepsTheSavedEssayTextAndSubmitsIt() throws Exception {
        // Sets a 30 limit with 120 already used, and question 21 holds a saved answer ending in
        // the #image# marker. The finish request is recorded as it is written.
        backend = Screens.backend("{\"data\": {\"api_v2/examination_start\": {\"testpaper\": {\"limitedTime\": 30, \"metas\": {\"questionTypeSeq\": [\"essay\"]}},"
                + " \"testpaperResult\": {\"id\": 11, \"testId\": 4, \"usedTime\": \"120\"},"
                + " \"items\": {\"essay\": [{\"questionId\": 21, \"questionType\": \"essay\", \"question\": {\"id\": 21, \"type\": \"essay\","
                + " \"stem\": \"Describe your plan\", \"score\": 5, \"question_answer_type\": 2,"
                + " \"testResult\": {\"answer\": [\"Study every morning#image#\"], \"score\": 0, \"status\": \"none\"}}}]}},"
                + " \"api_v2/examination_finish\": {\"finish\": \"success\"}},"
                + " \"routes\": {\"POST api_v2/examination_start\": {\"raw\": true},"
                + " \"POST api_v2/examination_finish\": {\"raw\": true, \"write\": true}}}");
        Screens.signInKT();
        // The route extras are course 2, lesson 5 and do_type 4.
        ARouter.getInstance().build("/weldemex/exam/testpaper/mba").withString("title", "Pre-study").withInt("course_id", 2)
                .withInt("lesson_id", 5).withInt("do_type", 4).navigation(RuntimeEnvironment.getApplication());
        MbaPreStudyExamTestActivity paper = Screens.started(MbaPreStudyExamTestActivity.class);
        ViewPager pager = paper.findViewById(R.id.question_pager);
        // Pages are built after the start reply arrives, so the wait needs both an adapter and a
        // first child.
        Screens.waitFor(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        EditText essay = pager.getChildAt(0).findViewById(R.id.mineAnswerContent);
        // The field shows the saved answer without the #image# marker.
        assertEquals("Study every morning", essay.getText().toString().trim());

        paper.findViewById(R.id.ll_finish).performClick();
        // Lets the confirm dialog raised by the finish tap be added to the fragment manager.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment shown : paper.getSupportFragmentManager().getFragments()) {
            // The confirm dialog is found by type, and its sure button is clicked to submit.
            if (shown instanceof SureNoTitleDialog) {
                ((SureNoTitleDialog) shown).getDialog().findViewById(com.weldemex.commonlib.R.id.tv_sure).performClick();
            }
        }
        // The activity finishes once submission is done, so its finishing is the signal to read
        // the recorded request.
        Screens.waitFor(paper::isFinishing);
        // The finish body keys each essay answer by question id, here essay[21], and carries the
        // saved text with its marker kept.
        assertEquals("Study every morning#image#", backend.get("api_v2/examination_finish").getAsJsonObject().get("essay[21]").getAsString());
    }
}
