/*
 * Shows one news article, chosen by the intent's id extra, in a rich-text web view. initView looks
 * up the web view and the empty layout. initData then starts the load through NewsDetailPresenter,
 * sets up a floating advisory button from stored config, and makes the empty layout a retry
 * target. The presenter answers through showLoadError or showNewsDetail: these either switch the
 * empty layout to an error or no-data state, or render the article and hide the layout.
 */
package com.weldemex.kuozhi.cuour.module.homeNews.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.view.ESWebViewRichText;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.floatView.FloatingManage;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeNews.bean.NewsDetailBean;
import com.weldemex.kuozhi.cuour.module.homeNews.contract.NewsDetailContract;
import com.weldemex.kuozhi.cuour.module.homeNews.presenter.NewsDetailPresenter;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.common.utils.DateTimeUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

/**
 * Registers the screen under this route path so it can be opened through ARouter.
 */
@Route(path = "/weldemex/news_detail")
public class NewsDetailActivity extends BaseToolbarActivity<NewsDetailPresenter> implements NewsDetailContract.INewsDetailView {

    /**
     * Id passed to loadNewsDetail when the intent has no id extra; the retry handler uses it too.
     */
    public static final int DEFAULT_ID = 0;

    /**
     * Set in initView. It renders the composed article HTML and is destroyed in onDestroy.
     */
    public ESWebViewRichText webView;
    /**
     * Switches between the loading, network error and no-data states, and is hidden once an
     * article renders.
     */
    public EmptyLayout emptyLayout;
    /**
     * Floating advisory button whose image and text come from stored config.
     */
    public FloatingManage floatingManage;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_home_news_detail;
    }

    @Override
    public final IPresenter createPresenter() {
        return new NewsDetailPresenter(this);
    }

    @Override
    public final void initData() {
        // Starts the request at once, using the intent's id or DEFAULT_ID when none was passed.
        presenter.loadNewsDetail(getIntent().getIntExtra("id", DEFAULT_ID));
        floatingManage = new FloatingManage(this);
        // The button's image and text are read from the advisory_new_img and advisory_new_text
        // config entries.
        floatingManage.imgUrl = DataStoreUtils.getConfig().getString("advisory_new_img", "");
        floatingManage.text = DataStoreUtils.getConfig().getString("advisory_new_text", "");
        // Made visible before a click listener is attached to its floatView.
        floatingManage.setVisible(true);
        floatingManage.floatView.setFloatClickListener(new NewsDetailActivity$1(this));
        // emptyLayout must already be set by initView, or this line fails.
        emptyLayout.setOnLayoutClickListener(new NewsDetailActivity$2(this));
    }

    @Override
    public final void initView() {
        setToolbarTitle(getResources().getString(R.string.news_detail));
        // Both views are looked up here and used later by initData and the show callbacks, so this
        // method has to run before them.
        webView = (ESWebViewRichText) findViewById(R.id.web_view);
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
    }

    @Override
    public final void showLoadError() {
        // Every ApiException from the request lands here and puts the empty layout into its
        // network error state.
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public final void showNewsDetail(NewsDetailBean newsBean) {
        // A null or empty id marks a response with no article, and that case shows the no-data
        // state instead of rendering.
        if (!TextUtils.isEmpty(newsBean.getId())) {
            // The published time is formatted as year-month-day for the line under the title.
            String time = DateTimeUtil.formatTimestamp("yyyy-MM-dd", newsBean.getPublishedTime());
            // Puts a centered 18px title paragraph and a centered 14px grey date paragraph in
            // front of the article body HTML.
            String bodyWithTitle = "<p style = \"text-align:center;\" ><span style = \"font-size:18px;\" >" + newsBean.getTitle() + "</span ></p >" +
                    "<p style = \"text-align:center;\" ><span style = \"font-size:14px;color:#919191\" >" + time + "</span ></p >" + newsBean.getBody();
            // Loaded as UTF-8 HTML with no base URL and no history URL.
            webView.loadDataWithBaseURL(null, bodyWithTitle, "text/html", "UTF-8", null);
            // The empty layout is hidden only after the content has been handed to the web view.
            emptyLayout.hideLayout();
        } else {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        }
    }

    @Override
    public final void onDestroy() {
        // Every lifecycle override here places its superclass call between a pre and a post
        // notification to EnhancedActivityLifeCycleManager.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // The web view is destroyed after the superclass has done its own teardown.
        webView.destroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
