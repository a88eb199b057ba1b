package com.weldemex.kuozhi.cuour.module.webview;

import com.alibaba.android.arouter.facade.annotation.Route;

/** The web page at its own route, for the study report. */
@Route(path = "/weldemex/webview/study")
public class WebViewStudyActivity extends WebViewActivity {
}
