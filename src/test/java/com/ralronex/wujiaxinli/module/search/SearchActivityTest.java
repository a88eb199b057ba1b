package com.ralronex.wujiaxinli.module.search;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.ralronex.backend.LocalBackend;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.ralronex.wujiaxinli.Screens.backend;
import static com.ralronex.wujiaxinli.Screens.open;
import static com.ralronex.wujiaxinli.Screens.waitFor;
import static org.junit.Assert.assertEquals;

/** W4: the search screen (route /wujia/search/history) searches listeners for the typed words and shows what the server finds. */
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
}
