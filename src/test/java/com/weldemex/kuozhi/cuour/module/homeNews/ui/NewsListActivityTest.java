/*
 * Tests the news list and article screens against a local backend whose host is set before each
 * screen opens. A setUp method writes category 5 before each test and the teardown clears it and
 * stops the backend. The list tests open the list from a bare activity and wait for its adapter or
 * its empty layout. The detail test builds the article activity directly with an id extra and
 * waits for its error state.
 */
package com.weldemex.kuozhi.cuour.module.homeNews.ui;

import android.content.Intent;

import com.ralronex.backend.LocalBackend;
import com.ralronex.common.env.AppEnvConfig;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.wujiaxinli.Screens;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ralronex.wujiaxinli.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news list shows the category's articles from the server; a tap opens the article. */
@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {
    /**
     * A new backend for each test instance, loaded by each test as needed.
     */
    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() {
        // The category is written to the instance store before every test.
        DataStoreUtils.getInstance().putString("sort_id", "5");
    }

    @After
    public void tearDown() {
        backend.stop();
        DataStoreUtils.getInstance().putString("sort_id", "");
    }

    @Test
    public void listShowsTheCategorysArticlesAndATapOpensTheArticle() throws Exception {
        // Two articles in categories 5 and 9; only the category-5 article is expected in the list.
        backend.load("{\"data\": {\"api/articles\": {\"articles\": ["
                + "{\"id\": 1, \"categoryId\": \"5\", \"title\": \"Exam dates out\", \"createdTime\": \"1700000000000\","
                + " \"body\": \"<p>The exam is in May.</p>\", \"publishedTime\": 1700000000000},"
                + "{\"id\": 2, \"categoryId\": \"9\", \"title\": \"Other subject\", \"createdTime\": \"1700000000000\"}]}},"
                + " \"routes\": {\"GET api/articles/{id}\": {\"raw\": true}}}");
        AppEnvConfig.setApiHost(backend.start());
        NewsListActivity list = open("/weldemex/news_list", Robolectric.buildActivity(android.app.Activity.class).setup().get(), NewsListActivity.class);
        Screens.waitFor(() -> list.adapter.getData().size() == 1);
        assertEquals("Exam dates out", Screens.firstRowText(list.recyclerView, R.id.tv_title));

        list.recyclerView.getChildAt(0).performClick();
        NewsDetailActivity article = open(null, list, NewsDetailActivity.class);
        // The article is shown as HTML that holds both its title and its body.
        Screens.waitFor(() -> shadowOf(article.webView).getLastLoadDataWithBaseURL() != null);
        String shown = shadowOf(article.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(shown, shown.contains("Exam dates out") && shown.contains("<p>The exam is in May.</p>"));
    }

    @Test
    public void scrollingToTheEndAppendsTheNextPage() throws Exception {
        StringBuilder articles = new StringBuilder();
        // Builds 16 articles titled News 1 to News 16, with no category.
        for (int i = 1; i <= 16; i++) {
            articles.append(i > 1 ? "," : "").append("{\"id\": ").append(i).append(", \"title\": \"News ").append(i)
                    .append("\", \"createdTime\": \"1700000000000\"}");
        }
        backend.load("{\"data\": {\"api/articles\": {\"articles\": [" + articles + "]}}}");
        AppEnvConfig.setApiHost(backend.start());
        NewsListActivity list = open("/weldemex/news_list", Robolectric.buildActivity(android.app.Activity.class).setup().get(), NewsListActivity.class);
        // The first page holds 15 of the 16 articles.
        Screens.waitFor(() -> list.adapter.getData().size() == 15);

        // Scrolls far past the end to reach the bottom and load the next page.
        list.recyclerView.scrollBy(0, 1_000_000);
        Screens.waitFor(() -> list.adapter.getData().size() == 16);
        // After one more page, pageIndex is 2 and newsList keeps the server order, with News 1
        // first and News 16 last.
        assertEquals(2, list.pageIndex);
        assertEquals("News 1", list.newsList.get(0).getTitle());
        assertEquals("News 16", list.newsList.get(15).getTitle());
    }

    @Test
    public void aCategoryWithoutArticlesShowsTheEmptyState() throws Exception {
        // A null article list should end in the no-data state once loading finishes.
        backend.load("{\"data\": {\"api/articles\": null}}");
        AppEnvConfig.setApiHost(backend.start());
        NewsListActivity list = open("/weldemex/news_list", Robolectric.buildActivity(android.app.Activity.class).setup().get(), NewsListActivity.class);
        // The state is read only after it leaves loading, so a check made too early does not see
        // the loading state.
        Screens.waitFor(() -> list.emptyLayout.errorState != EmptyLayout.NETWORK_LOADING);
        assertEquals(EmptyLayout.NODATA, list.emptyLayout.errorState);
    }

    @Test
    public void anArticleThatCannotLoadShowsTheErrorState() throws Exception {
        // Nothing is loaded, so the request for article 3 fails and the screen should reach the
        // network error state.
        AppEnvConfig.setApiHost(backend.start());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("id", 3);
        NewsDetailActivity article = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        Screens.waitFor(() -> article.emptyLayout.errorState == EmptyLayout.NETWORK_ERROR);
    }

}
