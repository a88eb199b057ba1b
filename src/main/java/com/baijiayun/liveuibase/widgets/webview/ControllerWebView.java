/*
 * Stacks a bar with a close control above a web view that fills the remaining height. A click on
 * the close control calls the listener if one is set. resetUrl stops the current load, clears
 * history and sets a flag. The page-finished callback reads that flag to clear history once more
 * after the new page finishes, so the back stack begins at the new url.
 */
package com.baijiayun.liveuibase.widgets.webview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.livebase.widgets.view.webview.BJWebViewImpl;
import com.tencent.smtt.sdk.WebView;

/**
 * A web page with a bar above it whose close control ends the viewing: the owner hears it through
 * {@link IOnOptListener#onComplete()} and hides the view. {@link #resetUrl(String)} opens a new
 * page from a clean history.
 */
public class ControllerWebView extends LinearLayout {

    public interface IOnOptListener {
        void onComplete();
    }

    private final BJWebViewImpl webView;
    private IOnOptListener onOptListener;
    private boolean clearHistoryOnLoad;

    public ControllerWebView(Context context) {
        this(context, null);
    }

    public ControllerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        TextView close = new TextView(context);
        // The multiplication sign, drawn as the close mark.
        close.setText("\u00d7");
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        close.setTextColor(Color.parseColor("#333333"));
        // Converts 10dp to pixels. The vertical padding is half of it, for example 30px sideways
        // and 15px vertically at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        close.setPadding(padding, padding / 2, padding, padding / 2);
        // If no listener has been set, a click does nothing.
        close.setOnClickListener(v -> {
            if (onOptListener != null) {
                onOptListener.onComplete();
            }
        });
        FrameLayout bar = new FrameLayout(context);
        bar.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        webView = new BJWebViewImpl(context);
        webView.setWebViewClient(new BJWebViewImpl.BJWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag is reset before clearing, so only the first page finished after
                // resetUrl clears history. Later loads, such as links opened from that page, keep
                // theirs.
                if (clearHistoryOnLoad) {
                    clearHistoryOnLoad = false;
                    view.clearHistory();
                }
            }
        });
        // Height 0 with weight 1 gives the web view all the height the bar leaves.
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public void setOnOptListener(IOnOptListener listener) {
        onOptListener = listener;
    }

    /** Drops the page and its history, then loads url. */
    public void resetUrl(String url) {
        webView.stopLoading();
        // The flag set next makes onPageFinished clear history a second time once the new page is
        // done.
        webView.clearHistory();
        clearHistoryOnLoad = true;
        webView.loadUrl(url);
    }
}
