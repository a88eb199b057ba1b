/*
 * Shows one text lesson, with the title and HTML body arriving as intent extras. initData puts the
 * title in the toolbar and renders the body in the rich-text web view that initView binds, so
 * initView must run first. Each lifecycle override brackets its super call with monitor hooks.
 */
package com.weldemex.kuozhi.cuour.module.course.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.view.ESWebViewRichText;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

@Route(path = "/weldemex/course/lesson_text" )
public class TextLessonActivity extends BaseToolbarActivity{

    public ESWebViewRichText webView ;

    public String title;
    public String content;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_lesson_text;
    }

    @Override
    public final void initData() {
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        // A missing title extra leaves title null, and it is passed on as is.
        setToolbarTitle(title);
        // With a null base URL, the page loads against about:blank, so relative links and image
        // paths in the HTML have nothing to resolve against. The body is read as UTF-8 HTML.
        webView.loadDataWithBaseURL(null,content, "text/html", "UTF-8",null);
    }

    @Override
    public final void initView() {
        webView = findViewById(R.id.web_view);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Pre and post hooks around super let the monitor record both edges of this step.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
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
