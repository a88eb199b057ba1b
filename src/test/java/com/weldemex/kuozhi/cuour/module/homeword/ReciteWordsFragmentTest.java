/*
 * Tests the words home fragment inside MainActivity and the word screens reached from it: book
 * selection, plan making, the mastered-words pages and the review calendar. The helpers set the
 * store keys, sign in, pick the "sykt" flavour and page type 2, then search MainActivity's
 * fragments for the visible ReciteWordsFragment. The other tests open their screens by route and
 * get the started activity. Plan tests check the body that the backend recorded for setDayPlan.
 * The teardown stops the backend, closes the player, signs out, sets page type back to 1 and
 * clears the category.
 */
package com.weldemex.kuozhi.cuour.module.homeword;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.baijiayun.audio.LiveRoomHelper;
import com.google.gson.JsonObject;
import com.ralronex.backend.LocalBackend;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.wujiaxinli.Screens;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.common.dialog.AddWordDialog;
import com.weldemex.kuozhi.cuour.module.homeword.ui.ReviewWordActivity;
import com.weldemex.kuozhi.cuour.module.homeword.ui.SelectionWordBookActivity;
import com.weldemex.kuozhi.cuour.module.homeword.ui.WordBookMakePlanActivity;
import com.weldemex.kuozhi.cuour.module.homewordlist.WordBookListActivity;
import com.weldemex.kuozhi.cuour.module.homewordlist.dayfragment.DayMasterWordsFragment;
import com.weldemex.kuozhi.cuour.module.main.MainHomeTabManager;
import com.weldemex.kuozhi.cuour.module.main.ui.MainActivity;
import com.weldemex.kuozhi.cuour.module.main.ui.MainTabsTest;
import com.weldemex.kuozhi.cuour.view.picker.WheelView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The words home shows the day plan of the chosen book; picking a book and saving its plan writes the plan; the review marks its days. */
@RunWith(RobolectricTestRunner.class)
public class ReciteWordsFragmentTest {
    /**
     * Set by each test and stopped in the teardown.
     */
    private LocalBackend backend;

    @After
    public void tearDown() {
        backend.stop();
        Screens.closePlayer();
        Screens.signOutKT();
        // The manager's store keeps the page type across tests, so it is set back to 1 here.
        MainHomeTabManager.getInstance().dataStore.putInt("show_page_type", 1);
        DataStoreUtils.getConfig().putString("sort_id", "");
    }

    @Test
    public void homeTabShowsTheBooksDayPlanAndOpensBookSelection() throws Exception {
        // Level 2, book 9 of type 1, and a day plan with status 1 of 20 new words and 5 review
        // words.
        backend = Screens.backend("{\"data\": {\"words_api/getWordsIndex\": {\"level\": {\"level\": 2, \"name\": \"Starter\", \"description\": \"d\"},"
                + " \"books\": {\"id\": 9, \"name\": \"Core words\", \"type\": 1},"
                + " \"day_plan\": {\"status\": 1, \"new_learn_num\": 20, \"review_learn_num\": 5}}}}");
        ReciteWordsFragment home = openWordsHome();
        Screens.waitFor(() -> home.indexData != null);
        // The level number is shown with an "L" in front of it.
        assertEquals("L2", home.userWordLevel.getText().toString());
        assertEquals("Core words", home.checkoutWordBookText.getText().toString());
        assertEquals("20", home.planLearnWord.getText().toString());
        assertEquals("5", home.planReloadWord.getText().toString());
        // With day-plan status 1 the start button shows this label.
        assertEquals("开始背词", home.startStudy.getText().toString());

        // Clears the activities started while opening the main screen, so the next intent read
        // comes from this click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        home.checkoutWordBookText.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelectionWordBookActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** A day-plan book that has no plan yet starts learning from the home's default start label. */
    @Test
    public void startingABookWithoutADayPlanOpensTheLearningPage() {
        // The index has no day_plan at all.
        backend = Screens.backend("{\"data\": {\"words_api/getWordsIndex\": {\"level\": {\"level\": 2, \"name\": \"Starter\", \"description\": \"d\"},"
                + " \"books\": {\"id\": 9, \"name\": \"Core words\", \"type\": 1}}}}");
        ReciteWordsFragment home = openWordsHome();
        Screens.waitFor(() -> home.indexData != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        home.startStudy.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String url = opened.getStringExtra("url");
        // The learning URL carries book id 9, type 1 and additional=0.
        assertTrue(url, url.contains("wordLearning.html?words_book_id=9&do_type=1") && url.contains("&additional=0"));
    }

    /** A done day plan offers more words: the count picked, 15, is saved also when the app left and came back before the start. */
    @Test
    public void theExtraWordCountPickedBeforeTheAppLeftAndCameBackIsSaved() throws Exception {
        // Day-plan status 2 gives the start button the add-words label checked below.
        backend = Screens.backend("{\"data\": {\"words_api/getWordsIndex\": {\"level\": {\"level\": 2, \"name\": \"Starter\", \"description\": \"d\"},"
                + " \"books\": {\"id\": 9, \"name\": \"Core words\", \"type\": 1}, \"day_plan\": {\"status\": 2}}}}");
        // The helpers are split up here because the test needs the ActivityController to run the
        // activity's lifecycle.
        useWordsHome();
        // The player is bound before MainActivity is built.
        Screens.bindPlayer();
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        ReciteWordsFragment home = wordsHome(app.get());
        Screens.waitFor(() -> "加量学习".equals(home.startStudy.getText().toString()));
        home.startStudy.performClick();
        ShadowLooper.idleMainLooper();
        // The fragment keeps the dialog it opened, so the test can reach its tabs.
        AddWordDialog extra = home.addWordDialog;
        // The third tab is the choice expected to send 15.
        extra.tabView3.performClick();
        // Takes the activity through pause, stop, restart, start and resume between picking the
        // count and starting.
        app.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper();
        extra.tvStartStudy.performClick();
        Screens.waitFor(() -> backend.get("words_api/setDayPlan") != null);
        JsonObject saved = backend.get("words_api/setDayPlan").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("15", saved.get("words_num").getAsString());
    }

    /** The signed-in user's home tab in the word-plan mode (sykt flavour, page type 2) shows the words home. */
    public static ReciteWordsFragment openWordsHome() {
        useWordsHome();
        return wordsHome(MainTabsTest.openMain());
    }

    private static void useWordsHome() {
        DataStoreUtils.getConfig().putString("sort_id", "5");
        Screens.signInKT();
        ApplicationProvider.flavorCode = "sykt";
        MainHomeTabManager.getInstance().dataStore.putInt("show_page_type", 2);
    }

    private static ReciteWordsFragment wordsHome(MainActivity main) {
        // The looper is idled first so pending fragment transactions commit before the search.
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // MainActivity can hold other fragments, so only a visible ReciteWordsFragment counts.
            if (f instanceof ReciteWordsFragment && f.isVisible()) return (ReciteWordsFragment) f;
        }
        // Fails the calling test when no visible words home is found.
        throw new AssertionError("the home tab shows no words home");
    }

    @Test
    public void choosingABookAndSavingItsPlanWritesTheDayPlan() throws Exception {
        // One selected book of 600 words with 20 everyday words.
        backend = Screens.backend("{\"data\": {\"words_api/getBooksList\": {\"book_select_res\": 1, \"book_list\": [{\"id\": 9, \"name\": \"Core words\","
                + " \"type\": 1, \"book_num\": 600, \"everyday_words_num\": 20, \"is_select\": 1}]}}}");
        Screens.signInKT();

        SelectionWordBookActivity books = Screens.open("/weldemex/home/selection/word", SelectionWordBookActivity.class);
        Screens.waitFor(() -> books.bookList.size() == 1);
        assertEquals("Core words", Screens.firstRowText(books.recyclerView, R.id.tv_book_type));
        // The next button starts the plan screen for the selected book.
        books.nextButton.performClick();
        WordBookMakePlanActivity plan = Screens.started(WordBookMakePlanActivity.class);
        assertEquals("Core words", plan.bookNameText.getText().toString());

        plan.nextOperationText.performClick();
        Screens.waitFor(() -> backend.get("words_api/setDayPlan") != null);
        JsonObject saved = backend.get("words_api/setDayPlan").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("9", saved.get("words_book_id").getAsString());
        // the plan's wheel starts at 30 words a day: 600 words take 20 days
        assertEquals("30", saved.get("words_num").getAsString());
        assertEquals("20", saved.get("complete_days").getAsString());
    }

    /** Turning the plan's end-date wheel back to today keeps today and the plan's daily count. */
    @Test
    public void turningThePlansDayWheelBackToTodayKeepsThePlan() throws Exception {
        backend = Screens.backend("{\"data\": {\"words_api/getBooksList\": {\"book_select_res\": 1, \"book_list\": [{\"id\": 9, \"name\": \"Core words\","
                + " \"type\": 1, \"book_num\": 600, \"everyday_words_num\": 20, \"is_select\": 1}]}}}");
        Screens.signInKT();
        SelectionWordBookActivity books = Screens.open("/weldemex/home/selection/word", SelectionWordBookActivity.class);
        Screens.waitFor(() -> books.bookList.size() == 1);
        books.nextButton.performClick();
        WordBookMakePlanActivity plan = Screens.started(WordBookMakePlanActivity.class);

        // The day wheel's indexes start at 0, so today's day of the month sits at index today - 1.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        ((WheelView) ((ViewGroup) plan.datePicker.contentView).getChildAt(2)).onItemSelectListener.onSelected(today - 1);
        assertEquals(today - 1, plan.datePicker.selectedDayIndex);
        plan.nextOperationText.performClick();
        Screens.waitFor(() -> backend.get("words_api/setDayPlan") != null);
        // Going back to today keeps complete_days at 20, as in the plan saved without any change.
        assertEquals("20", backend.get("words_api/setDayPlan").getAsJsonArray().get(0).getAsJsonObject().get("complete_days").getAsString());
    }

    /** The book's mastered words load the next page when scrolled to the end: each word once, and the page count moves on. */
    @Test
    public void theMasteredWordsLoadEachFurtherPageOnce() {
        StringBuilder words = new StringBuilder();
        // Builds 30 words, all with the same create_time, for one day group.
        for (int i = 1; i <= 30; i++) {
            words.append(i == 1 ? "" : ",").append("{\"id\": ").append(i).append(", \"word_name\": \"w").append(i).append("\", \"properties\": \"n.\", \"create_time\": \"2024-05-01\"}");
        }
        backend = Screens.backend("{\"data\": {\"words_api/dayPlanLearnWord\": {\"totalRecordCount\": 60,"
                + " \"list\": [{\"create_time\": \"2024-05-01\", \"word_list\": [" + words + "]}]}}}");
        Screens.signInKT();
        LiveRoomHelper.buildPostcard("/weldemex/home/word/book/list").withString("book_id", "9").withString("type", "1")
                .navigation(RuntimeEnvironment.getApplication());
        WordBookListActivity book = Screens.started(WordBookListActivity.class);
        book.viewPager.setCurrentItem(1);
        DayMasterWordsFragment mastered = (DayMasterWordsFragment) book.fragments.get(1);
        // One day group of 30 words fills 31 rows, one more row than there are words.
        Screens.waitFor(() -> mastered.adapter.getData().size() == 31);

        // Scrolls past the end to load the next page.
        mastered.recyclerView.scrollBy(0, 100_000);
        Screens.waitFor(() -> mastered.adapter.getData().size() > 31);
        // 61 = 31 + 30: the second page added its 30 words once, and no further pages were loaded.
        assertEquals(61, mastered.adapter.getData().size());
        assertEquals(2, mastered.pageIndex);
    }

    /** The word review opens on this month with the book's review days marked. */
    @Test
    public void theReviewsFirstMonthMarksTheBooksReviewDays() {
        Calendar now = Calendar.getInstance();
        // Day 3 of the current month, with 1 added because Calendar months count from 0 and the
        // month not zero-padded; for May the string is year-5-3.
        String day = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-3";
        backend = Screens.backend("{\"data\": {\"words_api/dayPlanMonthDay\": {\"list\": [\"" + day + "\"]}}}");
        Screens.signInKT();
        LiveRoomHelper.buildPostcard("/weldemex/home/word/reviewword").withString("book_id", "9").withString("word_type", "1")
                .navigation(RuntimeEnvironment.getApplication());
        ReviewWordActivity review = Screens.started(ReviewWordActivity.class);
        // allDates holds the date string exactly as the backend served it.
        Screens.waitFor(() -> review.allDates.contains(day));
    }
}
