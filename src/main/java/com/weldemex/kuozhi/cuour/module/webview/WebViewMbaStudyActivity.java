package com.weldemex.kuozhi.cuour.module.webview;

import com.alibaba.android.arouter.facade.annotation.Route;

/** The web page at its own route, for an MBA lesson's H5. */
@Route(path = "/weldemex/webview/mba_study")
public class WebViewMbaStudyActivity extends WebViewActivity {
}
