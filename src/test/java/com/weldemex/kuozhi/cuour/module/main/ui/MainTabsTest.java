/*
 * Exercises the main screen's bottom tabs through MainActivity against a LocalBackend whose
 * address becomes the API host before each test. Each test signs in or stays signed out, may load
 * canned endpoint replies and set the app flavor to sykt, then opens the screen with openMain and
 * finds the page on display with shown. A tab click swaps the visible fragment in
 * fragment_container. The checks read adapters, views and selection state once asynchronous loads
 * finish, which waitFor waits for. setUp and tearDown reset the category, sign-in, player and tab
 * configuration kept in shared singletons and data stores.
 */
package com.weldemex.kuozhi.cuour.module.main.ui;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ralronex.backend.LocalBackend;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.env.AppEnvConfig;
import com.ralronex.common.user.UserQB;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.ktfamilybc.home.BCHomeFragment;
import com.ralronex.ktfamilybc.moments.LearningCircleFragment;
import com.ralronex.wujiaxinli.module.login.LoginHelper;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.common.OnClickUtils;
import com.weldemex.kuozhi.cuour.module.main.MainHomeTabManager;
import com.weldemex.kuozhi.cuour.module.mainHome.ui.MainHomeFragment;
import com.weldemex.kuozhi.cuour.module.mainHome.ui.MainHomeFragmentYHJ;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.MainLearnFragment;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.MainLearnFragmentYHJ;
import com.weldemex.kuozhi.cuour.module.mainMine.ui.fragment.MainMineFragment;
import com.weldemex.kuozhi.cuour.module.signIn.ui.SignInActivity;
import com.weldemex.kuozhi.cuour.module.signIn.ui.fragment.SignInByCodeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ralronex.wujiaxinli.Screens.bindPlayer;
import static com.ralronex.wujiaxinli.Screens.closePlayer;
import static com.ralronex.wujiaxinli.Screens.firstRowText;
import static com.ralronex.wujiaxinli.Screens.open;
import static com.ralronex.wujiaxinli.Screens.row;
import static com.ralronex.wujiaxinli.Screens.signInKT;
import static com.ralronex.wujiaxinli.Screens.signOutKT;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's tabs and the pages they show: home feed, learn, mine; sykt's family-school home and circle. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    /**
     * One backend per test instance, started in setUp and stopped in tearDown.
     */
    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() throws Exception {
        // start returns the local address, which becomes the API host so the app's requests reach
        // this backend.
        AppEnvConfig.setApiHost(backend.start());
        // Category 5 named Math: the home feed asks for posters under this id and shows this name
        // as its title.
        DataStoreUtils.getConfig().putString("sort_id", "5");
        DataStoreUtils.getConfig().putString("sort_name", "Math");
        // Tests begin signed out, and those that need a user call signInKT themselves.
        signOutKT();
    }

    @After
    public void tearDown() {
        backend.stop();
        closePlayer();
        signOutKT();
        DataStoreUtils.getConfig().putString("sort_id", "");
        // Puts back the default tab set, which the category tree test replaces with the home
        // school and circle tabs.
        MainHomeTabManager.getInstance().applyDefaultTabs();
    }

    @Test
    public void tabsSwitchPagesAndKeepEachPage() {
        signInKT();
        MainActivity main = openMain();
        Fragment home = shown(main);
        // Without the sykt flavor, the home tab shows the YHJ home page.
        assertTrue(home instanceof MainHomeFragmentYHJ);

        main.findViewById(R.id.rl_tab_mine).performClick();
        assertTrue(main.findViewById(R.id.rl_tab_mine).isSelected());
        assertFalse(main.findViewById(R.id.rl_tab_home).isSelected());
        assertTrue(shown(main) instanceof MainMineFragment);
        // Switching tabs hides the earlier page rather than removing it.
        assertTrue(home.isHidden());

        main.findViewById(R.id.rl_tab_home).performClick();
        // Going back shows the very same fragment instance, so each page keeps its state across
        // tab switches.
        assertSame(home, shown(main));
        assertTrue(main.findViewById(R.id.rl_tab_home).isSelected());
    }

    @Test
    public void learnTabWaitsForASignedOutUserToSignIn() {
        MainActivity main = openMain();
        main.findViewById(R.id.rl_tab_learn).performClick();
        // While signed out, the learn click is held back, and home stays selected and shown.
        assertTrue(main.findViewById(R.id.rl_tab_home).isSelected());
        assertTrue(shown(main) instanceof MainHomeFragmentYHJ);

        signInKT();
        // Calls the login success callback by hand with an empty user parsed from {}, as a
        // finished sign-in would, after which the held learn tab is selected.
        LoginHelper.INSTANCE.getSuccessListener().onLoginSuccess(new Gson().fromJson("{}", UserQB.class));
        assertTrue(main.findViewById(R.id.rl_tab_learn).isSelected());
        assertTrue(shown(main) instanceof MainLearnFragmentYHJ);
    }

    @Test
    public void homeFeedShowsTheCategorysSections() {
        // Six canned replies, one per home section; the poster path ends in the category id 5 set
        // in setUp.
        backend.load("{\"data\": {"
                + "\"api/Decorations/mobile/posters/5\": {\"posters\": [{\"src\": \"p.png\", \"href\": \"h\", \"alt\": \"Spring\"}]},"
                + "\"api/articles\": {\"articles\": [{\"id\": 1, \"title\": \"Exam dates out\"}]},"
                + "\"api/openCourses\": {\"openCourses\": [{\"id\": 4, \"title\": \"Live review\", \"nickName\": \"Wang\", \"liveStatus\": \"replay\"}]},"
                + "\"api/Decorations/mobile/exams\": {\"exams\": [{\"id\": 6, \"name\": \"Mock one\", \"hotExamPlace\": \"120000\"}]},"
                + "\"api/Decorations/mobile/FreeCourses\": {\"freeCourses\": [{\"courseId\": 2, \"title\": \"Free algebra\", \"lessonNum\": 3}]},"
                + "\"api/decorations/mobile/classroom\": {\"classrooms\": [{\"id\": 4, \"title\": \"Algebra class\"}]}}}");
        signInKT();
        // The sykt flavor makes the main screen use MainHomeFragment, which the cast below relies
        // on.
        ApplicationProvider.flavorCode = "sykt";
        MainActivity main = openMain();
        MainHomeFragment home = (MainHomeFragment) shown(main);
        // Sections load separately, so the wait holds until every adapter has its one row, the
        // marquee has its notice and the banner is set.
        waitFor(() -> home.freeCourseAdapter.getData().size() == 1 && home.marqueeView.notices.size() == 1
                && home.publicCourseAdapter.getData().size() == 1 && home.freeTopicAdapter.getData().size() == 1
                && home.hotClassAdapter.getData().size() == 1 && home.banner != null);
        assertEquals("Math", home.titleText.getText().toString());
        assertEquals("Spring", home.banner.getAlt());
        assertEquals(View.VISIBLE, home.bannerImage.getVisibility());
        assertEquals("Exam dates out", home.marqueeView.notices.get(0));
        assertEquals(View.VISIBLE, home.newsLayout.getVisibility());
        assertEquals("Live review", firstRowText(home.liveCourseList, R.id.tv_liveCourse_title));
        // A liveStatus of replay is shown with the replay label.
        assertEquals("回放", firstRowText(home.liveCourseList, R.id.tv_liveCourse_status));
        assertEquals("Mock one", firstRowText(home.freeTopicList, R.id.tv_topic_name));
        // A hot count of 120000 is shown capped as 99999+.
        assertEquals("99999+", firstRowText(home.freeTopicList, R.id.tv_hot_count));
        assertEquals("Free algebra", firstRowText(home.freeCourseList, R.id.tv_freecourse_name));
        assertEquals("Algebra class", firstRowText(home.hotClassList, R.id.tv_hotClass_name));
    }

    @Test
    public void homeFeedHidesTheSectionsThatCameBackEmpty() {
        // Only three sections get a reply, each an empty list, and the exams endpoint gets none.
        backend.load("{\"data\": {\"api/articles\": {\"articles\": []},"
                + "\"api/openCourses\": {\"openCourses\": []},"
                + "\"api/Decorations/mobile/FreeCourses\": {\"freeCourses\": []}}}");
        signInKT();
        ApplicationProvider.flavorCode = "sykt";
        MainHomeFragment home = (MainHomeFragment) shown(openMain());
        waitFor(() -> home.newsLayout.getVisibility() == View.GONE && home.liveCourseContainer.getVisibility() == View.GONE
                && home.freeCourseContainer.getVisibility() == View.GONE);
        // The exam section, which got no empty list, stays visible; only the sections whose list
        // came back empty are hidden.
        assertEquals(View.VISIBLE, home.freeTopicContainer.getVisibility());
    }

    @Test
    public void learnTabListsTheUsersClassrooms() {
        backend.load("{\"data\": {\"api/me/classrooms\": {\"classrooms\": [{\"id\": 3, \"title\": \"Algebra class\"}]}}}");
        signInKT();
        MainActivity main = openMain();
        main.findViewById(R.id.rl_tab_learn).performClick();
        MainLearnFragmentYHJ learn = (MainLearnFragmentYHJ) shown(main);
        waitFor(() -> learn.classAdapter.getData().size() == 1);
        assertEquals("Algebra class", firstRowText(learn.classRecyclerView, R.id.className));
    }

    @Test
    public void learnTabShowsTheErrorStateWhenItsClassesCannotLoad() {
        signInKT();
        MainActivity main = openMain();
        main.findViewById(R.id.rl_tab_learn).performClick();
        MainLearnFragmentYHJ learn = (MainLearnFragmentYHJ) shown(main);
        waitFor(() -> learn.emptyLayout.errorState == EmptyLayout.NETWORK_ERROR);
        assertEquals(0, learn.classAdapter.getItemCount());
    }

    @Test
    public void syktLearnTabClosesItsLoadingDialogOnceTheTappedClassAnswers() {
        // The task's classroomId 3 links the live row to the classroom 3 reply, which is fetched
        // when the class name is tapped.
        backend.load("{\"data\": {\"api/liveCourses\": {\"tasks\": [{\"id\": 8, \"classroomId\": 3, \"classroomTitle\": \"Algebra class\", \"isLive\": 1}]},"
                + "\"api/classroom/3\": {\"id\": 3, \"title\": \"Algebra class\", \"effectiveDay\": \"\"}}}");
        signInKT();
        ApplicationProvider.flavorCode = "sykt";
        MainActivity main = openMain();
        main.findViewById(R.id.rl_tab_learn).performClick();
        MainLearnFragment learn = (MainLearnFragment) shown(main);
        waitFor(() -> learn.liveRecyAdapter.getData().size() == 1);
        row(learn.rvTodayLive, 0).findViewById(R.id.ll_class_name).performClick();
        // The tap fetches the class and then starts an activity. Idling the main looper after that
        // start runs any work still queued, after which the loading dialog must be closed.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(learn.loadDialog.isShowing());
    }

    @Test
    public void mineTabShowsTheUserAndTheExamBadge() {
        // 150 unregistered exams, which the badge shows as 99+ below.
        backend.load("{\"data\": {\"honor-api/ems/getExamCenterSummary\": {\"unregisteredCount\": 150}}}");
        signInKT();
        MainActivity main = openMain();
        main.findViewById(R.id.rl_tab_mine).performClick();
        MainMineFragment mine = (MainMineFragment) shown(main);
        // The badge text starts empty and fills when the summary reply arrives.
        waitFor(() -> mine.examCountView.getText().length() > 0);
        assertEquals(View.VISIBLE, mine.examCountView.getVisibility());
        // The name comes from the user that signInKT sets up, since no profile reply is loaded.
        assertEquals("Li Lei", mine.userNameView.getText().toString());
        assertEquals("99+", mine.examCountView.getText().toString());
    }

    @Test
    public void mineTabHidesTheMessageDotWithNoUnreadNotices() {
        // Both unread totals are 0, so the message dot ends up gone.
        backend.load("{\"data\": {\"honor-api/user/notice/red-point\": {\"activeRedPointTotal\": 0, \"reportRedPointTotal\": 0}}}");
        signInKT();
        MainActivity main = openMain();
        main.findViewById(R.id.rl_tab_mine).performClick();
        MainMineFragment mine = (MainMineFragment) shown(main);
        waitFor(() -> mine.pointNoticeView.getVisibility() == View.GONE);
    }

    @Test
    public void signingInFromTheMineTabShowsTheUserThere() {
        // The backend holds one user with a mobile number and SMS code, and its login POST route
        // is given the signin rule.
        backend.load("{\"users\": [{\"mobile\": \"13800000000\", \"smsCode\": \"123456\", \"id\": 7, \"nickname\": \"Li Lei\"}],"
                + " \"routes\": {\"POST api/users/login\": {\"rule\": \"signin\"}}}");
        MainActivity main = openMain();
        main.findViewById(R.id.rl_tab_mine).performClick();
        MainMineFragment mine = (MainMineFragment) shown(main);
        // The main screen is open while signed out, and the sign-in screen is reached by its
        // route, started from main.
        SignInActivity signIn = open("/weldemex/signin", main, SignInActivity.class);
        SignInByCodeFragment page = (SignInByCodeFragment) signIn.getFragments().get(0);
        ((CheckBox) signIn.findViewById(R.id.cb_protocol)).setChecked(true);
        page.mobileInput.setText("13800000000");
        page.codeInput.setText("123456");
        // Resets the last click time that OnClickUtils shares, so this tap is judged afresh rather
        // than against a click from earlier in the run.
        OnClickUtils.getInstance().lastClickTime = 0;
        page.signInButton.performClick();
        // No callback is called by hand here, so the mine page that is already open must pick up
        // the new user's name by itself.
        waitFor(() -> "Li Lei".contentEquals(mine.userNameView.getText()));
    }

    @Test
    public void syktTakesTheHomeAndCircleTabsFromTheCategoryTree() {
        // One family category whose child sets pageType 4, isFamilyBc 1 and cicleTabType 1, which
        // lead the sykt main screen to use the home school page and show the circle tab.
        backend.load("{\"data\": {\"api/categoryTree/course\": {\"categoryTree\": [{\"id\": \"1\", \"name\": \"Family\", \"children\": ["
                + "{\"id\": \"5\", \"name\": \"Home school\", \"pageType\": 4, \"isFamilyBc\": 1, \"cicleTabType\": 1}]}]}}}");
        signInKT();
        ApplicationProvider.flavorCode = "sykt";
        MainActivity main = openMain();
        // The circle tab shows only after the category tree reply is handled.
        waitFor(() -> main.findViewById(R.id.rl_tab_study_circle).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.rl_tab_home).performClick();
        assertTrue(shown(main) instanceof BCHomeFragment);
        main.findViewById(R.id.rl_tab_study_circle).performClick();
        assertTrue(shown(main) instanceof LearningCircleFragment);
    }

    /** The main screen as the start opens it; its audio bar binds the player's session service. */
    public static MainActivity openMain() {
        // Binding comes before the activity is built, so the player is ready when setup creates
        // the screen.
        bindPlayer();
        // setup drives the activity through create, start and resume, so its views and first page
        // exist.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted during startup, such as pending fragment transactions, before the
        // caller looks at the pages.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Returns the page visible in fragment_container, or null when there is none. Hidden tab pages
     * stay added to the manager, so visibility rather than presence picks the selected tab's page.
     */
    static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fragment_container && f.isVisible()) return f;
        }
        return null;
    }

}
