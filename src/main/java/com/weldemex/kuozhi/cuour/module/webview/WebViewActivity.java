package com.weldemex.kuozhi.cuour.module.webview;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.view.webview.ProgressWebView;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;

/**
 * The course app's web page: loads the "url" extra in the commonlib ProgressWebView, whose bridge
 * answers the page's calls, under the "title" extra or, without one, the page's own title. The
 * routes /weldemex/webview/file, /study, /mba_study and /word open it through its subclasses.
 */
@Route(path = "/weldemex/webview")
public class WebViewActivity extends BaseToolbarActivity {

    public ProgressWebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {
        webView = findViewById(R.id.webView);
        webView.attachActivity(this);
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            webView.setWebViewCallBack(new ProgressWebView.WebViewCallBack() {
                @Override
                public void onTitleReceived(String pageTitle) {
                    setToolbarTitle(pageTitle);
                }
            });
        } else {
            setToolbarTitle(title);
        }
    }

    @Override
    public void initData() {
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /** The picture that the page's file chooser asked for goes back to the page. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webView.getBridgePluginContext().onActivityResult(requestCode, resultCode, data);
    }

    /** Back walks the page's history first. */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }
}
