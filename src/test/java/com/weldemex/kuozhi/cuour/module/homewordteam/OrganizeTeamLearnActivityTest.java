/*
 * Drives the team learning flow end to end against a local backend. The test opens the words home,
 * clicks its learn view, and checks the started team screen for the one team the backend lists. It
 * then clicks the join button on that screen. The backend answers each endpoint path with the JSON
 * given to Screens.backend and records what the app sends, and the test reads that record to check
 * the join request.
 */
package com.weldemex.kuozhi.cuour.module.homewordteam;

import com.google.gson.JsonObject;
import com.ralronex.backend.LocalBackend;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.wujiaxinli.Screens;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeword.ReciteWordsFragment;
import com.weldemex.kuozhi.cuour.module.homeword.ReciteWordsFragmentTest;
import com.weldemex.kuozhi.cuour.module.main.MainHomeTabManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.view.View;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A user with no team opens team learning from the words home, sees the open teams and joins one at once. */
@RunWith(RobolectricTestRunner.class)
public class OrganizeTeamLearnActivityTest {
    private LocalBackend backend;

    /**
     * Runs after each test to undo shared state: the backend, the player and the sign-in, plus
     * show_page_type and sort_id in the data stores, so the next test starts from page type 1 and
     * an empty category.
     */
    @After
    public void tearDown() {
        backend.stop();
        Screens.closePlayer();
        Screens.signOutKT();
        MainHomeTabManager.getInstance().dataStore.putInt("show_page_type", 1);
        DataStoreUtils.getConfig().putString("sort_id", "");
    }

    @Test
    public void aUserWithoutATeamSeesTheTeamsAndJoinsOne() throws Exception {
        // Team status 4 and a list holding a single team with id 3 are the only canned replies.
        backend = Screens.backend("{\"data\": {\"words_api/teamCurrentStatus\": {\"status\": 4},"
                + " \"words_api/getTeamLists\": {\"list\": [{\"id\": 3, \"user_id\": 8, \"nickname\": \"Han Mei\", \"punchClockTotal\": 6}]}}}");
        ReciteWordsFragment home = ReciteWordsFragmentTest.openWordsHome();
        // Clears any activities started while the words home was opening, so the wait below fires
        // only for the one the click starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        home.learnView.performClick();
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        OrganizeTeamLearnActivity teams = Screens.started(OrganizeTeamLearnActivity.class);
        // The list loads asynchronously, so the wait holds until the adapter has exactly the one
        // team from the canned reply.
        Screens.waitFor(() -> teams.adapter.getData().size() == 1);
        assertEquals(View.VISIBLE, teams.justJoinText.getVisibility());
        assertEquals("Han Mei", Screens.firstRowText(teams.recyclerView, R.id.tv_other_name));

        teams.justJoinText.performClick();
        // The join request is sent in the background, so the wait holds until the backend has
        // recorded one.
        Screens.waitFor(() -> backend.get("words_api/joinTeam") != null);
        // The recorded join requests come back as an array, and the first entry is the body sent
        // by the click.
        JsonObject join = backend.get("words_api/joinTeam").getAsJsonArray().get(0).getAsJsonObject();
        // The join sends team_id as the string 0, not the listed team's id 3.
        assertEquals("0", join.get("team_id").getAsString());
    }
}
