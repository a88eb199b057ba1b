/*
 * Takes the home fragment that the family-school service provider hands out, hosts it, and checks
 * it against a local backend whose evaluation list holds one test. The test reads the fragment's
 * view binding directly: the update-time text, the test module's visibility and the first row of
 * its recycler view.
 */
package com.ralronex.ktfamilybc.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.backend.LocalBackend;
import com.ralronex.common.provider.FamilyBCServiceProvider;
import com.ralronex.ktfamilybc.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.host;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;

/** The family-school home, as the module's service hands it to the home tab, shows the tests the server lists. */
@RunWith(RobolectricTestRunner.class)
public class BCHomeFragmentTest {
    /**
     * familyDateTime is in epoch seconds. 1781006400 is noon UTC on 2026-06-09, so the label shows
     * that day in any zone within twelve hours of UTC.
     */
    private final LocalBackend backend = backend("{\"data\":{\"api/courses/evaluateLists\":{\"familyTitle\":\"Home\","
            + "\"familyDateTime\":1781006400,\"isHaveFamilyConsult\":0,\"familyConsultLists\":[],\"todayLessonLists\":[],"
            + "\"lists\":[{\"target_id\":31,\"classroomId\":4,\"coverimg\":\"\",\"title\":\"Sleep check\","
            + "\"subheading\":\"5 minutes\",\"showReport\":0,\"resultId\":0}]}}}");

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void showsTheListedTests() {
        BCHomeFragment home = (BCHomeFragment) host(FamilyBCServiceProvider.service.getHomeFragment());
        RecyclerView tests = home.binding.homeTestModuleLayout.getBinding().testRecyclerView;
        // The adapter appears and fills only after the backend answers, so both are polled.
        waitFor(() -> tests.getAdapter() != null && tests.getAdapter().getItemCount() == 1);
        assertEquals("最近更新时间：2026-06-09", home.binding.textView.getText().toString());
        assertEquals(View.VISIBLE, home.binding.homeTestModuleLayout.getVisibility());
        // A view holder exists only after the recycler lays out the row, which can lag behind the
        // data.
        waitFor(() -> tests.findViewHolderForAdapterPosition(0) != null);
        View row = tests.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Sleep check", ((TextView) row.findViewById(R.id.testTitle)).getText().toString());
        assertEquals("去测评", ((TextView) row.findViewById(R.id.testActionBtn)).getText().toString());
    }
}
