/*
 * Checks the QR scan route from scan to review. The test seeds two coded questions, grants the
 * camera, opens the page and catches the scanner launch it starts for a result. It then hands back
 * a scanned code, waits for the question pager to fill, and checks the rendered question.
 */
package com.weldemex.kuozhi.cuour.module.zxing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.baijiayun.livebase.utils.zxing.ZxingScanActivity;
import com.google.zxing.client.android.Intents;
import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.Screens;
import com.weldemex.kuozhi.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The scan route opens the scanner; the scanned code's question shows for review, its answer and analysis given. */
@RunWith(RobolectricTestRunner.class)
public class QRCodeQuestionReportActivityTest {
    private LocalBackend backend;

    @After
    public void tearDown() {
        // Stops the server that Screens.backend started inside the test, so the next test can
        // start its own.
        backend.stop();
    }

    @Test
    public void aScannedCodeShowsItsQuestionWithTheAnswer() {
        // Two questions are seeded so the assertions can tell that the scanned code picked the
        // question shown: "q-21" must show question 21, not the first record.
        backend = Screens.backend("{\"data\": {\"api_v2/qrcode_question\": ["
                + "{\"code\": \"q-20\", \"questionId\": 20, \"questionType\": \"single_choice\", \"question\": {\"id\": 20, \"type\": \"single_choice\", \"stem\": \"2+2?\", \"metas\": [\"3\", \"4\"], \"answer\": [\"1\"]}},"
                + "{\"code\": \"q-21\", \"questionId\": 21, \"questionType\": \"single_choice\", \"score\": 2, \"question\": {\"id\": 21, \"type\": \"single_choice\", \"stem\": \"1+1?\", \"metas\": [\"1\", \"2\"], \"answer\": [\"1\"], \"analysis\": \"One and one\"}}]},"
                + " \"routes\": {\"POST api_v2/qrcode_question\": {\"by\": \"code\", \"key\": \"code\"}}}");
        // The camera is granted before the page opens because the test expects the scanner launch
        // to be started right away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QRCodeQuestionReportActivity page = Screens.open("/weldemex/zxing/scanQR", QRCodeQuestionReportActivity.class);

        // The captured request carries the scanner intent, and receiveResult uses that intent to
        // route the answer back to the page.
        ShadowActivity.IntentForResult scan = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(ZxingScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        // This stands in for a successful scan: RESULT_OK with "q-21" in the Intents.Scan.RESULT
        // extra.
        shadowOf(page).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "q-21"));
        // The lookup for the scanned code finishes later, so the test waits until the pager has
        // built a page.
        Screens.waitFor(() -> page.questionPager.getChildCount() > 0);

        View question = page.questionPager.getChildAt(0);
        assertEquals("1+1?", ((TextView) question.findViewById(R.id.question_stem)).getText().toString());
        // The answer ["1"] is an index into metas ["3"... for q-20, ["1", "2"] here], so index 1
        // is the second option, shown as letter "B".
        assertEquals("B", ((TextView) question.findViewById(R.id.tv_right_anwer)).getText().toString());
        assertEquals("One and one", ((TextView) question.findViewById(R.id.tv_question_analysis)).getText().toString());
        // The first choice is disabled, so in review the question shows its answer but cannot be
        // answered.
        assertFalse(((RadioGroup) question.findViewById(R.id.quetion_choice_group)).getChildAt(0).isEnabled());
    }
}
