/*
 * Loads the page at url into a dialog fragment's web view and closes on the close image. Both
 * public fields are read in initView, so set them before the view is built.
 */
package com.weldemex.commonlib.view.dialog;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weldemex.commonlib.R;

/**
 * A lesson's synopsis page (url) in a web view, with a close button.
 */
public class IntroductionDialog extends BaseDialogFragment {
    public String url;
    public boolean cancelableOnTouchOutside = true;

    @Override
    public int getLayoutId() {
        return R.layout.ktc_dialog_introduction;
    }

    @Override
    public void initView(View view) {
        // The public flag is copied into the base dialog's canceledOnTouchOutside here, so a
        // change made after initView has no effect.
        canceledOnTouchOutside = cancelableOnTouchOutside;
        WebView webView = view.findViewById(R.id.web_view);
        // With a plain WebViewClient set, links open inside this web view instead of being handed
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        // dismissAllowingStateLoss still closes the dialog after the host's state has been saved,
        // where dismiss would throw.
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
