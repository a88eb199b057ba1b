package com.weldemex.kuozhi.cuour.module.webview;

import com.alibaba.android.arouter.facade.annotation.Route;

/** The web page at its own route, for a lesson's document, the "url" extra being its preview page. */
@Route(path = "/weldemex/webview/file")
public class WebViewFileActivity extends WebViewActivity {
}
