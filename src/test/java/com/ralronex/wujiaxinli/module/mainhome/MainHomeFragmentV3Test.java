/*
 * Hosts the home fragment against a local backend seeded with a home layout, one meditation course
 * and two listeners, and checks what the fragment builds from each answer. The layout gives two
 * listener tags, ids 7 and 8. These become tabs, and the list page for tag 7, found through
 * firstPage, is expected to show only its own listener. Other tests replace the home answer with
 * backend.load before hosting, or point the API host at an unreachable port, or swap the signed-in
 * user and restore it in a finally block. Nearly every step waits with waitFor, because the data
 * arrives asynchronously.
 */
package com.ralronex.wujiaxinli.module.mainhome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ralronex.backend.LocalBackend;
import com.ralronex.common.env.AppEnvConfig;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.user.UserQB;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.ui.RecommendListFragmentV3;
import com.ralronex.wujiaxinli.module.mainhome.view.PositiveMeditationView;
import com.ralronex.wujiaxinli.module.meditation.MeditationAudioPlayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.Arrays;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.host;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The consultation home shows the server's listener tags as tabs and, under the first, the listeners of that tag. */
@RunWith(RobolectricTestRunner.class)
public class MainHomeFragmentV3Test {
    /**
     * The listener records carry tagId 7 and 8, and the tag 7 page is expected to hold only Lin.
     * The free course's goodsId 31 matches course/getGoodsCourseInfo, whose currentChapterId 5 the
     * audio test expects as the chapter.
     */
    private final LocalBackend backend = backend("{\"data\":{"
            + "\"home/getNewHomeInfoV4\":{\"hotTags\":[\"sleep\"],\"bottomTeacherTags\":{\"sortChoice\":[],\"genderChoice\":[],"
            + "\"priceChoice\":[],\"oneTagList\":[{\"id\":7,\"tagName\":\"Emotion\"},{\"id\":8,\"tagName\":\"Family\"}]},"
            + "\"columnList\":[{\"columnName\":\"Meditate\",\"columnType\":1,\"freeCourse\":{\"goodsId\":31,\"courseTime\":\"10\",\"courseTitle\":\"Breathing\"}}]},"
            + "\"course/getGoodsCourseInfo\":{\"id\":31,\"goodsId\":31,\"currentChapterId\":5,\"coursePrice\":\"0\"},"
            + "\"listener/getTeacherList\":{\"pages\":1,\"records\":[{\"id\":71,\"tagId\":7,\"userNickname\":\"Lin\",\"showPrice\":\"60\",\"teacherFiled\":[]},"
            + "{\"id\":81,\"tagId\":8,\"userNickname\":\"Wu\",\"showPrice\":\"60\",\"teacherFiled\":[]}]}}}");

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void showsTheSeededListenersOfTheFirstTag() {
        // consultationTab sets the argument the main screen passes, and the tests that need the
        // tabbed consultation layout host the fragment this way.
        MainHomeFragmentV3 home = host(consultationTab());
        // The tab adapter holds the tag names in oneTagList order: Emotion, then Family.
        waitFor(() -> home.getSpeakTabAdapter().getData().size() == 2);
        assertEquals(Arrays.asList("Emotion", "Family"), home.getSpeakTabAdapter().getData());

        // The child page is created and filled after the tabs, so the wait covers both its
        // existence and its row count.
        waitFor(() -> firstPage(home) != null && firstPage(home).teacherAdapter.getData().size() == 1);
        assertEquals("Lin", ((TeacherInfoBean) firstPage(home).teacherAdapter.getData().get(0)).getUserNickname());
    }

    @Test
    public void withoutTheServerThePageShowsTheNetworkError() {
        // Pointing the API host at port 1 of the loopback makes the home request fail, so the
        // status layout should reach NET_ERROR with no tabs.
        AppEnvConfig.setApiHost("http://127.0.0.1:1");
        MainHomeFragmentV3 home = host(new MainHomeFragmentV3());
        waitFor(() -> home.getPageStatusLayout().errorState == PageStatuesLayout.NET_ERROR);
        assertEquals(0, home.getSpeakTabAdapter().getData().size());
    }

    @Test
    public void aTappedMeditationColumnOpensItsCourseAudio() {
        // The current user is saved here and replaced with user 9 holding a token. The finally
        // block puts the saved user back, so later tests see the original one.
        UserQB signedIn = UserManagerQB.INSTANCE.getCurrentUser();
        UserManagerQB.INSTANCE.setCurrentUser(new Gson().fromJson("{\"userId\":9,\"userToken\":\"t9\"}", UserQB.class));
        try {
            MainHomeFragmentV3 home = host(new MainHomeFragmentV3());
            ViewGroup columns = home.requireView().findViewById(R.id.cl_container);
            // The seed has one column, so one child appears in the container once the home has
            // loaded.
            waitFor(() -> columns.getChildCount() == 1);
            PositiveMeditationView card = (PositiveMeditationView) columns.getChildAt(0);
            // The card title joins courseTime, 分钟 and courseTitle, so 10 and Breathing give
            // 10分钟Breathing.
            assertEquals("10分钟Breathing", card.exerciseTitleText.getText().toString());

            card.findViewById(R.id.cl_middle_container).performClick();
            ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
            // The start can come after further asynchronous work. The test therefore peeks until
            // an intent appears and only then takes it.
            waitFor(() -> app.peekNextStartedActivity() != null);
            Intent audio = app.getNextStartedActivity();
            assertEquals(MeditationAudioPlayActivity.class.getName(), audio.getComponent().getClassName());
            // Both extras are strings: goods_id 31 comes from the column's free course, and
            // chapter_id 5 from currentChapterId in the course entry.
            assertEquals("31", audio.getStringExtra("goods_id"));
            assertEquals("5", audio.getStringExtra("chapter_id"));
        } finally {
            UserManagerQB.INSTANCE.setCurrentUser(signedIn);
        }
    }

    /** A listener column and a course column show their cards in a row that rolls back at its end (it held nothing to roll). */
    @Test
    public void theListenerAndCourseColumnsShowTheirCards() {
        // columnType 2 holds listeners grouped under a tag title, and columnType 3 holds courses.
        // Each column is expected to render a row with id rv_item.
        backend.load("{\"data\":{\"home/getNewHomeInfoV4\":{\"columnList\":["
                + "{\"columnName\":\"Listeners\",\"columnType\":2,\"teacherList\":[{\"tagTitle\":\"Sleep\",\"teacherList\":[{\"id\":71,\"userNickname\":\"Lin\",\"showPrice\":\"60\",\"oldPrice\":\"80\",\"teacherFiled\":[]}]}]},"
                + "{\"columnName\":\"Courses\",\"columnType\":3,\"courseList\":[{\"goodsId\":31,\"courseTitle\":\"Breathing\"}]}]}}}");
        MainHomeFragmentV3 home = host(new MainHomeFragmentV3());
        ViewGroup columns = home.requireView().findViewById(R.id.cl_container);
        waitFor(() -> columns.getChildCount() == 2);
        // Each row must lay out its first card with a real height, so the test checks layout and
        // not only the adapter.
        for (int i = 0; i < 2; i++) {
            ViewGroup row = columns.getChildAt(i).findViewById(R.id.rv_item);
            waitFor(() -> row.getChildCount() > 0);
            assertTrue(row.getChildAt(0).getHeight() > 0);
        }
    }

    /** A home whose server gives no listener tags shows with no tabs (the tab pager once got a limit of 0 and threw). */
    @Test
    public void aHomeWithoutListenerTagsShowsNoTabs() {
        // An empty oneTagList is the case under test. Reaching SUCCESS, not an error state, shows
        // that the home still loaded.
        backend.load("{\"data\":{\"home/getNewHomeInfoV4\":{\"bottomTeacherTags\":{\"oneTagList\":[]}}}}");
        MainHomeFragmentV3 home = host(new MainHomeFragmentV3());
        waitFor(() -> home.getPageStatusLayout().errorState == PageStatuesLayout.SUCCESS);
        assertEquals(0, home.getSpeakTabAdapter().getData().size());
    }

    /** The home's banner turns the server's banners, each page showing its picture. */
    @Test
    public void theBannerShowsTheSeededBanners() {
        // Two banners are seeded, and the wait passes once any banner page has inflated its iv
        // image view.
        backend.load("{\"data\":{\"home/getNewHomeInfoV4\":{\"bannerList\":[{\"id\":1,\"bannerIcon\":\"\"},{\"id\":2,\"bannerIcon\":\"\"}]}}}");
        MainHomeFragmentV3 home = host(new MainHomeFragmentV3());
        waitFor(() -> home.bannerViewPager.findViewById(R.id.iv) != null);
    }

    /** On the consultation tab, the menu button opens the home menu. */
    @Test
    public void theMenuButtonOpensTheMenu() {
        MainHomeFragmentV3 home = host(consultationTab());
        home.requireView().findViewById(R.id.iv_menu_more).performClick();
        // The menu is read as the latest popup window Robolectric recorded, and its content must
        // contain the message entry.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        assertNotNull(menu.getContentView().findViewById(R.id.home_menu_message));
    }

    /** Signed out, the home asks the user to sign in in a bar that its close button hides, and only the bar. */
    @Test
    public void theSignInBarsCloseButtonHidesTheBar() {
        MainHomeFragmentV3 home = host(new MainHomeFragmentV3());
        View bar = home.requireView().findViewById(R.id.nologin_container);
        // The subject chooser's visibility is taken before the tap, so the last assertion can show
        // that the close button touched only the bar.
        int subjects = home.getChooseSubjectView().getVisibility();
        assertEquals(View.VISIBLE, bar.getVisibility());
        home.requireView().findViewById(R.id.nologin_close).performClick();
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(subjects, home.getChooseSubjectView().getVisibility());
    }

    /** The home as the main screen's consultation tab creates it. */
    private static MainHomeFragmentV3 consultationTab() {
        // A from_key of true is what marks the fragment as the consultation tab.
        MainHomeFragmentV3 home = new MainHomeFragmentV3();
        Bundle args = new Bundle();
        args.putBoolean("from_key", true);
        home.setArguments(args);
        return home;
    }

    /**
     * Returns the list page whose oneTag is "7", the first seeded tag, or null while it does not
     * exist yet. Callers retry through waitFor.
     */
    private static RecommendListFragmentV3 firstPage(MainHomeFragmentV3 home) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof RecommendListFragmentV3 && "7".equals(((RecommendListFragmentV3) f).oneTag)) return (RecommendListFragmentV3) f;
        }
        return null;
    }
}
