package com.ralronex.wujiaxinli.module.search;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.Screens;
import com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout;
import com.ralronex.wujiaxinli.module.search.fragment.SearchContentFragmentV2;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.open;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;

/** The search screen (route /wujia/search/history) searches listeners for the typed words and shows what the server finds. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private final LocalBackend backend = backend("{\"data\":{\"home/getColumnType\":[],"
            + "\"home/getSearchInfoList\":[{\"id\":71,\"userType\":1,\"userNickname\":\"Lin\",\"teacherFiled\":[\"sleep\"]},"
            + "{\"id\":72,\"userType\":2,\"userNickname\":\"Supervisor Ma\",\"teacherFiled\":[]}]}}");

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theSearchKeyShowsTheListenersFound() {
        SearchActivity search = open("/wujia/search/history", SearchActivity.class);
        search.searchEditText.setText("Lin");
        search.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.VISIBLE, search.searchContentPage.getVisibility());
        // listeners only (userType 1): the supervisor is not among them
        waitFor(() -> search.searchContentFragment.adapter.getData().size() == 1);
        assertEquals("Lin", ((TeacherInfoBean) search.searchContentFragment.adapter.getData().get(0)).getUserNickname());

        // back closes the results and clears the words, and stays on the screen
        search.onBackPressed();
        assertEquals(View.GONE, search.searchContentPage.getVisibility());
        assertEquals("", search.searchEditText.getText().toString());
    }

    /** Each column that the server lists gets its page and its title on the column tabs. */
    @Test
    public void eachColumnGetsItsTitledPage() {
        backend.load("{\"data\":{\"home/getColumnType\":[{\"kingId\":1,\"kingName\":\"Sleep\"},{\"kingId\":2,\"kingName\":\"Family\"}]}}");
        SearchActivity search = open("/wujia/search/history", SearchActivity.class);
        waitFor(() -> !search.columnFragments.isEmpty());
        assertEquals(2, search.columnFragments.size());
        assertEquals(2, search.columnFragments.get(1).getArguments().getInt("columnId"));
        ArrayList<View> titles = new ArrayList<>();
        search.columnIndicator.findViewsWithText(titles, "Family", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, titles.size());
    }

    /** The tabbed search (route /wujia/search/history2): its tests tab shows each test found with its title and description; a tab that found none says so again when tapped. */
    @Test
    public void theTestsTabShowsTheTestsFound() {
        backend.load("{\"data\":{\"home/getHomeSearchInfo\":{\"testList\":[{\"id\":81,\"title\":\"Sleep quality\",\"content\":\"20 questions\",\"testCount\":9}]}}}");
        SearchActivityV2 search = open("/wujia/search/history2", SearchActivityV2.class);
        search.searchByKeyword("sleep");
        search.resultViewPager.setCurrentItem(1, false);
        SearchContentFragmentV2 tests = Screens.page(search, 1); // 测评
        waitFor(() -> tests.adapter.getData().size() == 1);
        View row = Screens.row(tests.recyclerView, 0);
        assertEquals("Sleep quality", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("20 questions", ((TextView) row.findViewById(R.id.tv_title_desc)).getText().toString());

        // the listeners tab found none; a tap on its notice shows that again, not a loading page
        SearchContentFragmentV2 listeners = Screens.page(search, 0);
        listeners.statusLayout.tv_msg.performClick();
        assertEquals(PageStatuesLayout.EMPTY_DATA, listeners.statusLayout.getErrorState());
    }
}
