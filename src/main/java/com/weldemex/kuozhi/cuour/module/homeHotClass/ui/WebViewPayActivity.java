/*
 * Shows a payment web page in an activity, hands payment-app links to the system, turns payment
 * callback URLs into toasts and navigation, and asks the page to re-check the order. initView must
 * run before initData, because initData uses the webView and pageUrl that initView assigns;
 * initData then adds the JavaScript bridge and custom client and loads the page. The page's script
 * can call showDialog through the "android" bridge to offer a new order. Both onResume and each
 * finished page load call the page's orderQuery function.
 */
package com.weldemex.kuozhi.cuour.module.homeHotClass.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.audio.LiveRoomHelper;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.commonlib.view.webview.ESWebViewClient;
import com.weldemex.commonlib.view.webview.ProgressWebView;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.router.RoutePathConstants;
import com.ralronex.common.utils.ToastUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/weldemex/webview_pay")
public class WebViewPayActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * Passed as the first argument of every ToastUtil.showToast call in this class.
     */
    public static final int DEFAULT_CODE = 0;

    public ProgressWebView webView;
    /**
     * Replaced in initView by the "url" intent extra, which is null if the extra is absent.
     */
    public String pageUrl = "";
    @Override
    public final int getLayoutId() {
        return R.layout.activity_webview_pay;
    }

    @Override
    public final void initData() {
        backButton.setOnClickListener(this);
        // Page script sees JstoAndroid as the global object "android"; only its
        // @JavascriptInterface methods, here showDialog, can be called from the page.
        webView.addJavascriptInterface(new JstoAndroid(), "android");
        // Every navigation inside the page goes through
        // CustomWebViewClient.shouldOverrideUrlLoading, which picks external app, toast or
        // in-place load.
        webView.setWebViewClient(new CustomWebViewClient(webView));
        webView.attachActivity(contextActivity);
        webView.loadUrl( pageUrl);
    }

    @Override
    public final void initView() {
        pageUrl = getIntent().getStringExtra("url");
        // Falls back to 0 when the launcher passes no "id"; this id is later sent to the hot class
        // detail route when reordering.
        hotClassId = getIntent().getIntExtra("id",0);
        webView = findViewById(R.id.webView);
        // Keeps the toolbar title in step with the title of whatever page the WebView shows.
        webView.setWebViewCallBack(new ProgressWebView.WebViewCallBack() {
            @Override
            public void onTitleReceived(String title) {
                setToolbarTitle(title);
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // Back first walks the WebView history; the leave-confirmation dialog only appears once no
        // earlier page is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            SureTitleDialog sureTitleDialog = new SureTitleDialog();
            String sureText = getString(R.string.continue_to_pay);
            String cancelText = getString(R.string.confirm_to_leave);
            sureTitleDialog.sureText = sureText;
            sureTitleDialog.cancelText = cancelText;
            // Warns that the order is cancelled once the payment time limit passes.
            sureTitleDialog.content = "超过支付时效订单将被取消，请尽快完成支付。";
            sureTitleDialog.title = getString(R.string.confirm_to_leave_payment_order);
            // The sure button keeps the user on the payment page; only the cancel (confirm leave)
            // button finishes the activity.
            sureTitleDialog.callBack = new SureTitleDialog.CallBack() {
                        @Override
                        public void onSure(SureTitleDialog dialog, View view) {
                            dialog.dismissByTag(getSupportFragmentManager());
                        }
                        @Override
                        public void onCancel(SureTitleDialog dialog, View view) {
                            dialog.dismissByTag(getSupportFragmentManager());
                            finish();
                        }
                    };
            sureTitleDialog.showSafely(getSupportFragmentManager());
        }
    }

    @Override
    public void onClick(View view) {
        // Sends the toolbar back button through onBackPressed so it gets the same history walk and
        // confirmation dialog as the system back key.
        if (view.getId() == R.id.toolbar_back) {
            onBackPressed();
        }
        // Runs for every clicked view, whatever its id.
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // The field is nulled after destroy; child views are removed before destroy so the WebView
        // is torn down empty.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        // Pauses the WebView together with the activity.
        webView.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        webView.onResume();
        // Runs on every resume, including the return from an external payment app, so the page can
        // query the order state again; the returned value is ignored.
        webView.evaluateJavascript("javascript:orderQuery()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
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

    /**
     * Built once on first showDialog call; the null check means later calls from the page never
     * show a second reorder dialog for this activity instance.
     */
    public SureTitleDialog reorderDialog;
    public int hotClassId;

    /**
     * JSInteraction
     */
    public class JstoAndroid {


        @JavascriptInterface
        public void showDialog(String type) {
            // The type argument does not affect what is shown.
            if (reorderDialog == null) {
                reorderDialog = new SureTitleDialog();
                String cancelText = getString(R.string.confirm_to_leave);
                reorderDialog.sureText = "重新下单";
                reorderDialog.cancelText = cancelText;
                reorderDialog.content = "优惠券已使用，请重新下单!";
                reorderDialog.title = "温馨提示";
                reorderDialog.callBack = new SureTitleDialog.CallBack() {
                            @Override
                            public void onSure(SureTitleDialog dialog, View view) {
                                dialog.dismissByTag(getSupportFragmentManager());
                                // Both buttons post MessageEvent code 41 and close this page; only
                                // sure also opens the hot class detail for hotClassId.
                                EventBus.getDefault().post(new MessageEvent<>(41));
                                ARouter.getInstance().build("/weldemex/hot_class_detail").withInt("id",hotClassId).navigation(contextActivity);
                                finish();
                            }

                            @Override
                            public void onCancel(SureTitleDialog dialog, View view) {
                                dialog.dismissByTag(getSupportFragmentManager());
                                EventBus.getDefault().post(new MessageEvent<>(41));
                                finish();
                            }
                        };
                // Neither back nor an outside touch dismisses it, so the user must pick one of the
                // two buttons.
                reorderDialog.cancelable = false;
                reorderDialog.canceledOnTouchOutside = false;
                reorderDialog.showSafely(getSupportFragmentManager());
            }
        }
    }
    public class CustomWebViewClient extends ESWebViewClient {

        public CustomWebViewClient(ProgressWebView webView) {
            super(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            if (s.startsWith("weixin://")) {
                try {
                    // ACTION_VIEW with the raw scheme URL; if no installed app handles it,
                    // startActivity throws and the catch shows a dialog saying WeChat is missing
                    // and suggesting Alipay.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(s));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    WebViewPayActivity.this.startActivity(intent);
                    return true;
                } catch (Exception e) {
                    SureTitleDialog dialog = new SureTitleDialog();
                    dialog.title = "支付中心";
                    dialog.content = "未检测到微信客户端，请安装微信后重新完成支付，或换用支付宝进行支付";
                    // One-button notice; the sure callback only dismisses, and the URL is never
                    // loaded in the WebView.
                    dialog.hideCancel = true;
                    dialog.sureText = getString(R.string.confirm);
                    dialog.callBack = new SureTitleDialog.CallBack() {
                                @Override
                                public void onSure(SureTitleDialog dialog, View view) {
                                    dialog.dismissByTag(getSupportFragmentManager());
                                }
                                @Override
                                public void onCancel(SureTitleDialog dialog, View view) {
                                }
                            };
                    dialog.showSafely(getSupportFragmentManager());
                    return true;
                }
            } else if (!s.startsWith("alipays:") && !s.startsWith("alipay")) {
                if (!s.contains("alipayCallback?1") && !s.contains("wxpayCallback?1") && !s.contains("zeroPaymentCallback?1")) {
                    if (s.contains("alipayCallback?0") || s.contains("wxpayCallback?0") || s.contains("zeroPaymentCallback?0")) {
                        ToastUtil.showToast(DEFAULT_CODE, getString(R.string.buy_failed));
                        return true;
                    }
                } else {
                    // The success path does not finish this activity; it only navigates and posts
                    // event 32.
                    ToastUtil.showToast(DEFAULT_CODE, getString(R.string.buy_success));
                    ARouter.getInstance().build(RoutePathConstants.mainPath).withString("pageType","learnCenter").navigation(contextActivity);
                    LiveRoomHelper.postMessageEvent(32, EventBus.getDefault());
                    return true;
                }
            } else {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(s));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    WebViewPayActivity.this.startActivity(intent);
                    return true;
                } catch (Exception e) {
                    // A failed Alipay launch is swallowed and the URL is still consumed, so the
                    // WebView stays on the current page.
                    return true;
                }
            }

            // Reached for ordinary URLs and for callback URLs that match neither "?1" nor "?0";
            // the page is loaded with a Referer of the API base URL, and returning true stops the
            // WebView from also loading it without the header.
            HashMap<String, String> header = new HashMap<>();
            header.put("Referer", AppServerConfig.getApiBaseUrl());
            webView.loadUrl(s, header);
            return true;
        }

        @Override
        public final void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // Calls orderQuery through the activity's own webView field after each page finishes
            // loading, on top of the base client's handling.
            WebViewPayActivity.this.webView.evaluateJavascript("javascript:orderQuery()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
    }
}
