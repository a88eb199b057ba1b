/*
 * Opens the FAQ screen by route against a backend serving user/problemInfo, follows a question
 * into ProblemDetailActivity, and checks the empty state when the list is null. The first test
 * rebuilds the started Intent from a Parcel, so the question's extras must survive marshalling
 * rather than pass in memory.
 */
package com.ralronex.wujiaxinli.module.homemine;

import android.content.Intent;
import android.os.Parcel;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.open;
import static com.ralronex.wujiaxinli.Screens.row;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The FAQ: a tapped question opens the answer page with its answer. */
@RunWith(RobolectricTestRunner.class)
public class CommonProblemsActivityTest {
    /**
     * One group, Booking, holding one question; the adapter's data counts groups, so the wait
     * below looks for size 1 and the inner detailRcview holds the question.
     */
    private final LocalBackend backend = backend("{\"data\": {\"user/problemInfo\": [{\"name\": \"Booking\","
            + " \"problems\": [{\"title\": \"How do I book?\", \"content\": \"Pick a time and confirm.\"}]}]}}");

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void aQuestionOpensItsAnswer() {
        CommonProblemsActivity faq = open("/wujia/mine/commonproblems", CommonProblemsActivity.class);
        waitFor(() -> faq.adapter.getData().size() == 1);
        // the first group opens by itself
        row((RecyclerView) row(faq.recyclerView, 0).findViewById(R.id.detailRcview), 0).performClick();
        // the question crosses to the answer page in a parcel, as between a device's processes
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Write, rewind to position 0, then read back; without setDataPosition(0),
        // createFromParcel would start reading at the end of the written data.
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ProblemDetailActivity answer = Robolectric.buildActivity(ProblemDetailActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
        assertEquals("How do I book?", ((TextView) answer.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("Pick a time and confirm.", ((TextView) answer.findViewById(R.id.contentTv)).getText().toString());
    }

    /** A success with no question list shows the empty page (it showed the error page). */
    @Test
    public void noQuestionListShowsTheEmptyPage() {
        // load replaces the served data before the screen opens, so the request succeeds with a
        // null payload.
        backend.load("{\"data\": {\"user/problemInfo\": null}}");
        CommonProblemsActivity faq = open("/wujia/mine/commonproblems", CommonProblemsActivity.class);
        // Waits for any state other than loading, so the assert below sees whichever state the
        // screen settled on.
        waitFor(() -> faq.statusLayout.errorState != PageStatuesLayout.LODING);
        assertEquals(PageStatuesLayout.EMPTY_DATA, faq.statusLayout.errorState);
    }
}
