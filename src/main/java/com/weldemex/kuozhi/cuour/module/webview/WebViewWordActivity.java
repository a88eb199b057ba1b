package com.weldemex.kuozhi.cuour.module.webview;

import com.alibaba.android.arouter.facade.annotation.Route;

/** The web page at its own route, for the word H5 (learning, details), which talks to the app through the web view's bridge. */
@Route(path = "/weldemex/webview/word")
public class WebViewWordActivity extends WebViewActivity {
}
