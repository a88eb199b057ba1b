/*
 * Hosts an H5 page in an X5 WebView and connects it to native code in both directions. Intent
 * extras are read before the base onCreate, and initView uses them to choose one of three entry
 * styles: a half-height sheet, a scale-up from a pivot point, or a full white screen. The page
 * calls native code through JS interfaces and JSON sent by prompt(), which the chrome client
 * passes through a chain of bridge handlers. Native code answers through prompt results,
 * evaluateJavascript and page lifecycle scripts. Picker results and microphone-permission results
 * come back through shared fields that are consumed once.
 */
package com.ralronex.wujiaxinli.module.web;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityUtil;
import com.ralronex.wujiaxinli.module.dialog.CommonDialog;
import com.ralronex.wujiaxinli.module.dialog.DialogParam;
import com.ralronex.wujiaxinli.module.dialog.InviteShareDialogFragment;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;

import java.util.ArrayList;
import java.util.List;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/wujia/jswebview")
public class JSWebViewActivity extends com.ralronex.wujiaxinli.commonlib.base.NewBaseActivity {

    /**
     * Created in initView; the basisView callbacks check it for null because a bridge handler
     * could call them before that.
     */
    private com.ralronex.wujiaxinli.commonlib.view.dialog.LoadingDialog loadingDialog;

    // HTML -> Native桥接
    private final com.google.gson.Gson gson = new com.google.gson.Gson();
    /**
     * First handler tried for every prompt bridge call; the per-business registry and speech
     * recognition are tried only when it returns null.
     */
    private final com.ralronex.wujiaxinli.module.web.bridge.BridgeHandlerCommon bridgeHandler = new com.ralronex.wujiaxinli.module.web.bridge.BridgeHandlerCommon();
    /**
     * The view interface that bridge handlers receive, so they can show or hide loading, close the
     * page, run script, open the share dialog or pick a picture without holding the activity type.
     */
    private final com.ralronex.wujiaxinli.module.web.system.BasisView basisView = new com.ralronex.wujiaxinli.module.web.system.BasisView() {
        @Override
        public void showProgress() {
            // Only shows if initView has run; earlier calls do nothing.
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }

        @Override
        public void dismissProgress() {
            // The isShowing check lets repeated dismiss calls pass without effect.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }

        @Override
        public void finishView() {
            finish();
        }

        @Override
        public void showMessage(String script) {
            // The script runs with no result callback, so any value it returns is dropped.
            webView.evaluateJavascript(script, null);
        }

        @Override
        public void showResult(java.util.HashMap data) {
            // The share data travels as fragment arguments under "data", and the dialog is shown
            // with the same tag that initView uses to find it again after the activity is
            // recreated.
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data);
            inviteShareDialog.setArguments(bundle);
            inviteShareDialog.show(getSupportFragmentManager(), InviteShareDialogFragment.class.getSimpleName());
        }

        @Override
        public void handleBridgeCall(com.ralronex.wujiaxinli.module.web.system.BasisView.OnPictureSelectCallback callback) {
            // The callback is kept in a field until onFileChooserResult delivers the picked path
            // and clears it.
            pendingBridgeCallback = callback;
            com.ralronex.common.mediaselector.PictureSelectorActivity.Companion.startSelector(JSWebViewActivity.this, 1, data -> {
                onFileChooserResult(data);
                return kotlin.Unit.INSTANCE;
            });
        }

        @Override
        public android.content.Context getContext() {
            return JSWebViewActivity.this;
        }
    };

    /**
     * Optional in the layout; every use checks it for null.
     */
    private com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    private com.tencent.smtt.sdk.WebView webView;
    /**
     * Set when progress first reaches 100; nothing here clears it, so after the first full load,
     * progress below 100 no longer changes the page status.
     */
    private boolean pageLoaded;
    private String url;
    private String title;
    private boolean showTitle;
    private android.view.View topLayout;
    private AliSpeechRecognition speechRecognition;
    /**
     * Held between onShowFileChooser and onFileChooserResult, which passes the picked Uris to the
     * page and then drops it.
     */
    private @Nullable com.tencent.smtt.sdk.ValueCallback fileChooserCallback;
    /**
     * Held from a bridge picture request until onFileChooserResult returns a cached file path and
     * then drops it.
     */
    private @Nullable com.ralronex.wujiaxinli.module.web.system.BasisView.OnPictureSelectCallback pendingBridgeCallback;
    // 半透明半屏参数
    private static final int ZERO = 0;
    /**
     * Stays -1 unless the intent passes a height; any value above 0 selects the half-screen sheet
     * in initView and the bottom exit animation in finish.
     */
    private int pageHeight = -1;
    // Modal 弹入弹出动画
    private float animPivotX = -1f, animPivotY = -1f;
    /**
     * Guards finish so that only one scale-down animation starts; a second finish call during the
     * animation closes the page at once.
     */
    private boolean exiting = false;

    /**
     * Reused after recreation when the fragment manager still holds it by tag; otherwise a fresh
     * instance.
     */
    private com.ralronex.wujiaxinli.module.dialog.InviteShareDialogFragment inviteShareDialog;

    /**
     * Passed to both JS interfaces so that the page can ask native code to share an image.
     */
    public class MyHybridListener implements com.ralronex.wujiaxinli.module.web.interfaces.HybridListener {
        @Override
        public void onShareImage(int bmp, int flag, String message) {
            // The capture tool stores the image in the media store asynchronously and returns a
            // content Uri, so the share intent is built on the UI thread inside the callback.
            com.ralronex.common.utils.WebViewCaptureTool.INSTANCE.insertImageAsync(JSWebViewActivity.this, message, contentUri -> {
                // The image is already in the media store, so its content Uri is shared as is.
                runOnUiThread(() -> {
                    android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
                    intent.putExtra(android.content.Intent.EXTRA_STREAM, contentUri);
                    intent.setType("image/*");
                    // The read grant lets whichever app the user picks in the chooser open the
                    // content Uri.
                    intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(android.content.Intent.createChooser(intent, "分享"));
                });
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * One request code serves both the page's microphone requests and speech recognition, so
     * onRequestPermissionsResult cannot tell which one asked.
     */
    private static final int REQUEST_MIC = 0x1234;

    @Override
    public int getLayoutId() {
        return R.layout.activity_js_webview_without_scroll;
    }

    @Override
    public void initData() {
        // Loads the url parsed in onCreate; an empty url leaves the WebView blank.
        loadUrl();
    }

    @Override
    public void initObserver() {
        // When VIP status changes to true, a page that has already loaded a url is reloaded so
        // that it reflects the new status.
        com.ralronex.wujiaxinli.commonlib.event.EventModel.getInstance().isVipStatuesChange.observe(this, aBoolean -> {
            if (aBoolean && webView != null && !TextUtils.isEmpty(webView.getUrl())) {
                webView.reload();
            }
        });
    }

    @Override
    public void initView() {
        // pageHeight and the pivot fields are already set, because onCreate calls parseIntent
        // before super.onCreate; the half-screen branch takes precedence over the pivot branch.
        if (pageHeight > 0) {
            // 半透明半屏 Modal
            overridePendingTransition(com.ralronex.baselib.R.anim.anim_bottom_enter, ZERO);
            View pageContent = findViewById(R.id.pageContent);
            ViewGroup.LayoutParams layoutParams = pageContent.getLayoutParams();
            layoutParams.height = pageHeight;
            pageContent.setLayoutParams(layoutParams);
            // An empty click listener makes the root clickable, so taps outside the sheet are
            // consumed and do nothing; only the close view ends the page.
            findViewById(R.id.rootView).setOnClickListener(v -> {
            });
            View halfWebCloseView = findViewById(R.id.halfWebCloseView);
            halfWebCloseView.setOnClickListener(v -> {
                finish();
            });
            halfWebCloseView.setVisibility(View.VISIBLE);
        } else if (animPivotX >= 0 && animPivotY >= 0) {
            // 缩放展开动画：从指定中心点放大
            overridePendingTransition(ZERO, ZERO);
            // The root starts at scale 0 and alpha 0 around the given pivot and grows to full size
            // over 400 ms; finish plays the reverse.
            View rootView = findViewById(R.id.rootView);
            rootView.setPivotX(animPivotX);
            rootView.setPivotY(animPivotY);
            rootView.setScaleX(0f);
            rootView.setScaleY(0f);
            rootView.setAlpha(0f);
            rootView.animate()
                    .scaleX(1f).scaleY(1f).alpha(1f)
                    .setDuration(400)
                    .setInterpolator(new android.view.animation.AccelerateInterpolator())
                    .start();
        } else {
            // 全屏 Modal：白色背景
            getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.WHITE));
            overridePendingTransition(R.anim.in_from_right, ZERO);
        }

        // Everything from here runs whatever entry style was chosen above.
        loadingDialog = com.ralronex.wujiaxinli.commonlib.view.dialog.LoadingDialog.create(this);
        webView = findViewById(R.id.webView);
        topLayout = findViewById(R.id.top_layout);
        topLayout.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        // 设置WebView属性，能够执行JavaScript脚本
        com.tencent.smtt.sdk.WebSettings webSettings = webView.getSettings();

        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);
        // 支持缩放
        webSettings.setSupportZoom(true);
        // 设置是否使用 WebView 推荐的窗口：wide viewport，使HTML的<meta viewport>标签生效
        webSettings.setUseWideViewPort(true);
        // 页面自适应屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        // 加载网络图片
        webSettings.setBlockNetworkImage(false);
        //是否允许对webview访问内容 file contentProvider 以及网络的
        webSettings.setAllowContentAccess(true);
        // 启用DOM存储
        webSettings.setDomStorageEnabled(true);
        // 关闭AppCache缓存
        webSettings.setAppCacheEnabled(false);
        //是否支持放大
        webSettings.setBuiltInZoomControls(false);
        // 支持自动播放视频
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // 兼容模式：HTTPS页面中仅允许部分被动HTTP资源（如图片），不加载HTTP脚本和框架
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // 开启Debug模式
        if (com.ralronex.common.utils.AppUtil.isDebug(this)) {
            com.tencent.smtt.sdk.WebView.setWebContentsDebuggingEnabled(true);
        }

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Each object is exposed to the page under the given global name; both share image
        // requests through a MyHybridListener.
        webView.addJavascriptInterface(new com.ralronex.wujiaxinli.module.web.interfaces.NavJavaScriptInterface(this, webView, new MyHybridListener()), "native_nav");
        webView.addJavascriptInterface(new com.ralronex.wujiaxinli.module.web.interfaces.NavBaseInformationJavaScriptInterface(new MyHybridListener()), "native_base_information");
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());

        refreshLayout = findViewById(R.id.smart_layout);
        if (refreshLayout != null) {
            // d1 is set directly to a listener built on this activity.
            refreshLayout.d1 = new WebRefreshListener(this);
        }

        // After recreation the fragment manager may still hold the share dialog, so it is looked
        // up by the tag that showResult uses.
        if (savedState != null) {
            inviteShareDialog = (InviteShareDialogFragment) getSupportFragmentManager().findFragmentByTag(InviteShareDialogFragment.class.getSimpleName());
        }
        if (inviteShareDialog == null) {
            inviteShareDialog = new InviteShareDialogFragment();
        }
    }

    /**
     * Read in onCreate and onNewIntent; an exception here is only printed, so fields read before
     * the failure keep their new values and the rest keep their old ones.
     */
    private void parseIntent() {
        try {
            url = getIntent().getStringExtra("url");
            title = getIntent().getStringExtra("title");
            // Common parameters are added to the raw url before it is stored, so loadUrl and
            // logging see the full url.
            url = com.ralronex.wujiaxinli.commonlib.utils.UrlUtils.appendCommonParams(url);
            showTitle = getIntent().getBooleanExtra("show_title", false);
            // -1 is the default when the extra is missing, which makes the full-screen branch
            // apply unless pivots are given.
            pageHeight = getIntent().getIntExtra("pageHeight", -1);
            animPivotX = getIntent().getFloatExtra("anim_pivot_x", -1f);
            animPivotY = getIntent().getFloatExtra("anim_pivot_y", -1f);
            Log.e("@@@", url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onApplyWindowInsets(View v, androidx.core.graphics.Insets insets) {
        View pageContent = findViewById(R.id.pageContent);
        // The top inset is padded only when the title bar shows; without it the content reaches
        // the top edge.
        pageContent.setPadding(insets.left, showTitle ? insets.top : 0, insets.right, insets.bottom);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Pre and post monitor calls wrap each lifecycle method, so the monitor sees the whole
        // span of the base call.
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        // 需在 super.onCreate 之前解析参数，initView 会用到
        parseIntent();
        super.onCreate(savedInstanceState);
        // Created after super.onCreate, when the content view already exists.
        new com.ralronex.common.utils.AndroidBug5497Workaround(this, false);
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onResume() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        // Tells the page it became visible; the script is run through loadUrl rather than
        // evaluateJavascript.
        String script = com.ralronex.wujiaxinli.module.web.system.JsBuildUtil.buildDispatchScript("pageAppear");
        Log.d("SY-hybrid", "onResume 调用js " + script);
        webView.loadUrl(script);
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    protected void onPause() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        // The matching disappear event is sent on every pause, so the page sees an event pair for
        // each time it leaves and returns to the foreground.
        String script = com.ralronex.wujiaxinli.module.web.system.JsBuildUtil.buildDispatchScript("pageDisappear");
        Log.d("SY-hybrid", "onPause 调用js " + script);
        webView.loadUrl(script);
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Back first walks the WebView history, and closes the page only when there is nothing to
        // go back to; the key is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // With pivot extras the page shrinks back into its pivot before closing; the real finish
        // and a zero transition run in the animation's end action.
        if (animPivotX >= 0 && animPivotY >= 0 && !exiting) {
            exiting = true;
            View rootView = findViewById(R.id.rootView);
            rootView.setPivotX(animPivotX);
            rootView.setPivotY(animPivotY);
            rootView.animate()
                    .scaleX(0f).scaleY(0f).alpha(0f)
                    .setDuration(400)
                    .setInterpolator(new android.view.animation.DecelerateInterpolator())
                    .withEndAction(() -> {
                        exiting = false;
                        JSWebViewActivity.super.finish();
                        overridePendingTransition(0, ZERO);
                    })
                    .start();
        } else {
            super.finish();
            // The half-screen sheet slides out to the bottom; full-screen pages keep the default
            // exit.
            if (pageHeight > 0) {
                overridePendingTransition(0, com.ralronex.baselib.R.anim.anim_bottom_exit);
            }
        }
    }

    @Override
    public void onStart() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onStop() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public void onDestroy() {
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        // Speech recognition is released before the WebView is destroyed, so the recognizer does
        // not outlive the page.
        releaseSpeechRecognition();
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
        // Orientation is set on 8.1 and later through setOrientation, which swallows the
        // IllegalStateException that translucent activities can raise.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1) { // 大于等于Android 8.1
            setOrientation(7);
        }
        com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-injects routed fields and replaces the intent, so parseIntent reads the new extras;
        // initView does not run again, so the entry layout stays as it was.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        setIntent(intent);
        parseIntent();
        loadUrl();
    }

    /**
     * MyWebViewClient
     */
    private class MyWebViewClient extends com.tencent.smtt.sdk.WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {

            // The "alipay" prefix also matches "alipays:"; these urls go to outside apps through
            // ACTION_VIEW instead of loading in the WebView.
            if (url.startsWith("tel:") || url.startsWith("weixin:")
                    || url.startsWith("alipays:") || url.startsWith("alipay")) {
                try {
                    //以下固定写法
                    final Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    // 防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, com.tencent.smtt.export.external.interfaces.SslErrorHandler sslErrorHandler, com.tencent.smtt.export.external.interfaces.SslError sslError) {
            // The handler is cancelled after the default handling, so a page with a bad
            // certificate does not load.
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
            // 证书校验失败时不继续加载
            sslErrorHandler.cancel();
        }

    }


    private class MyWebChromeClient extends com.tencent.smtt.sdk.WebChromeClient {
        /**
         * The fullscreen video view while one is shown; null otherwise, which makes
         * onHideCustomView do nothing.
         */
        private View customView = null;

        @Override
        public Bitmap getDefaultVideoPoster() {
            // A blank 1×1 bitmap takes the place of the default poster shown before a video plays.
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }

        @Override
        public void onReceivedTitle(com.tencent.smtt.sdk.WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            // The title from the intent wins over the page's own title; an empty page title leaves
            // the toolbar unchanged.
            if (showTitle && ActivityUtil.isActivityAlive(JSWebViewActivity.this)) {
                if (TextUtils.isEmpty(title)) {//title为空时，使用h5的title
                    if (!TextUtils.isEmpty(s)) {
                        setToolbarTitle(s);
                    }
                } else {
                    setToolbarTitle(title);
                }
            }
        }

        @Override
        public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
            // Only 100 counts as loaded: the WebView is shown, the refresh ends and focus is
            // requested so that the soft keyboard can type into page fields.
            if (i == 100) {
                if (JSWebViewActivity.this.webView.getIsX5Core()) {
                    com.tencent.bugly.crashreport.CrashReport.postException(8, "x5浏览器", "已应用x5浏览器", null, null);
                }
                Log.e("@@@ onProgressFinish", url);
                pageLoaded = true;
                JSWebViewActivity.this.webView.setVisibility(View.VISIBLE);//页面初始化完成前webView不显示，防止webView异常影响页面
                setPageStatus(4);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();//加载完成，结束刷新
                }
                // 使 WebView 获取焦点，确保能接收键盘输入
                JSWebViewActivity.this.webView.requestFocus(android.view.View.FOCUS_DOWN | android.view.View.FOCUS_UP);
            } else {
                if (!pageLoaded) {
                    setPageStatus(2);
                }
            }
        }

        /**
         * Returning true keeps the file request open until onFileChooserResult answers the stored
         * callback.
         */
        @Override
        public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, com.tencent.smtt.sdk.ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            fileChooserCallback = valueCallback;
            com.ralronex.common.mediaselector.PictureSelectorActivity.Companion.startSelector(JSWebViewActivity.this, 1, data -> {
                onFileChooserResult(data);
                return kotlin.Unit.INSTANCE;
            });
            return true;
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            super.onPermissionRequest(request);
            // 检查是否请求了音频权限
            if (java.util.Arrays.asList(request.getResources()).contains("android.webkit.resource.AUDIO_CAPTURE")) {
                if (ContextCompat.checkSelfPermission(JSWebViewActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    request.grant(request.getResources());
                } else {
                    // 未授权，发起权限请求
                    ActivityCompat.requestPermissions(JSWebViewActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_MIC);
                    request.deny();  // 请求用户授权后再允许
                }
            } else {
                // Requests for any other resource are granted as asked.
                request.grant(request.getResources());
            }
        }

        @Override
        public boolean onJsAlert(com.tencent.smtt.sdk.WebView view, String url, String message, com.tencent.smtt.export.external.interfaces.JsResult result) {
            // Debug builds show alerts in a CommonDialog whose buttons settle the JsResult;
            // release builds return false and get default handling.
            if (com.ralronex.common.utils.AppUtil.isDebug(JSWebViewActivity.this)) {
                DialogParam dialogParam = new DialogParam();
                dialogParam.title = "这是网页信息";
                dialogParam.content = message;
                CommonDialog dialog = new CommonDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", dialogParam);
                dialog.setArguments(bundle);
                // 展示对话框
                dialog.show(getSupportFragmentManager(), CommonDialog.class.getSimpleName());

                // The listener is attached after show, and each button settles the JsResult before
                // dismissing, so the page's alert call always returns.
                dialog.listener = new BaseDialogFragment.ICancelAndConfirmListener() {
                    @Override
                    public void cancel() {
                        result.cancel();
                        dialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void confirm() {
                        result.confirm();
                        dialog.dismissAllowingStateLoss();
                    }
                };
                return true;
            }
            return false;
        }

        @Override
        public boolean onJsConfirm(com.tencent.smtt.sdk.WebView view, String url, String message, com.tencent.smtt.export.external.interfaces.JsResult result) {
            // Debug builds return false and get the default confirm handling.
            if (com.ralronex.common.utils.AppUtil.isDebug(JSWebViewActivity.this)) {
                return false;
            }
            // A release build shows no confirm dialog; the page gets a cancel, so its script goes on.
            result.cancel();
            return true;
        }

        @Override
        public boolean onJsPrompt(com.tencent.smtt.sdk.WebView webView, String url, String message, String defaultValue, com.tencent.smtt.export.external.interfaces.JsPromptResult callback) {
            com.ralronex.wujiaxinli.module.web.system.BasisView bridgeView = basisView;
            try {
                Log.d("SY-hybrid", ":onJsPrompt url=" + url + " message=" + message);
                // Only urls that AppServerConfig counts as app pages may use the bridge; any other
                // prompt is cancelled.
                if (!com.ralronex.common.env.AppServerConfig.isAppPage(url)) {
                    callback.cancel();
                    return true;
                }
                // The prompt message is a JSON Bridge; the callback is stored on it so that async
                // handlers can confirm later.
                com.ralronex.wujiaxinli.module.web.bridge.Bridge bridge = gson.fromJson(message, com.ralronex.wujiaxinli.module.web.bridge.Bridge.class);
                bridge.setCallbackPipe(callback);
                String data = bridgeHandler.handle(bridge, bridgeView);
                if (data == null) {
                    String business = bridge.getBusiness();
                    // The business name picks a handler from the static registry; a missing entry
                    // leaves data null.
                    com.ralronex.wujiaxinli.module.web.bridge.IBridgeHandler bridgeHandler = (com.ralronex.wujiaxinli.module.web.bridge.IBridgeHandler) com.ralronex.wujiaxinli.module.web.system.WebBridgeHelper.bridgeHandlers.get(business);
                    if (bridgeHandler != null) {
                        data = bridgeHandler.handle(bridge, bridgeView);
                    }
                }
                if (data == null) {
                    // handleSpeechRecognition returns null on every path, so data is still null
                    // after it.
                    data = JSWebViewActivity.this.handleSpeechRecognition(bridge);
                }
                if (data == null) {
                    Log.d("SY-hybrid", ":无法找到 bridge handler action");
                    // With no result, async calls are answered at once with code -1 and the
                    // not-found message; sync calls are answered below with null.
                    if (bridge.isAsync()) {
                        callback.confirm(com.ralronex.wujiaxinli.module.web.bridge.BaseBridgeHandler.buildCodeResult(-1, "无法找到 bridge handler action"));
                    }
                }
                // Sync calls always confirm here, which ends the page's prompt(); async calls
                // leave confirmation to the handler.
                if (!bridge.isAsync()) {
                    Log.d("SY-hybrid", ":onJsPrompt result:" + data);
                    callback.confirm(data);
                }
            } catch (Exception e) {
                // Any failure, including a malformed message, answers with code -1 and the
                // exception message, so the prompt never stays pending.
                callback.confirm(com.ralronex.wujiaxinli.module.web.bridge.BaseBridgeHandler.buildCodeResult(-1, e.getMessage()));
                Log.w("SY-hybrid", ":处理 bridge 报错", e);
            }
            return true;
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // The video view is laid over the page in the root view on a black background, with
            // the window fullscreen and orientation 0 requested.
            ViewGroup rootView = findViewById(R.id.rootView);
            view.setBackgroundColor(getColor(R.color.black));
            rootView.addView(view);
            customView = view;
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setOrientation(0);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Undoes onShowCustomView step by step: removes the view, clears the fullscreen and
            // no-limits flags and requests orientation 1.
            if (customView != null) {
                ViewGroup rootView = findViewById(R.id.rootView);
                rootView.removeView(customView);
                customView = null;
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                getWindow().setAttributes(attributes);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                setOrientation(1);
            }
        }

    }

    /**
     * All orientation changes go through here so that the IllegalStateException from translucent
     * activities is logged instead of crashing.
     */
    private void setOrientation(int orientation) {
        try {
            setRequestedOrientation(orientation);
        } catch (IllegalStateException e) {
            Log.w(className, "半透明 Activity 不允许设置方向，已忽略: " + e.getMessage());
        }
    }

    /**
     * Serves both the WebView file chooser and the bridge picture request; each callback gets the
     * result once and is cleared, so a later result cannot reach a stale caller.
     */
    public void onFileChooserResult(android.net.Uri[] result) {
        if (fileChooserCallback != null) {
            fileChooserCallback.onReceiveValue(result);
            fileChooserCallback = null;
        }
        if (pendingBridgeCallback != null) {
            String filePath = null;
            // Only the first Uri is copied into a cache file; a null or empty result gives the
            // bridge callback a null path.
            if (result != null && result.length > 0) {
                java.io.File file = com.ralronex.common.SystemMediaSelector.Companion.copyToCacheFile(this, result[0]);
                filePath = file.getAbsolutePath();
            }
            pendingBridgeCallback.onPictureSelected(filePath);
            pendingBridgeCallback = null;
        }

    }

    // H5 -> Native 相关
    private String handleSpeechRecognition(com.ralronex.wujiaxinli.module.web.bridge.Bridge bridge) {
        // Acts only on action "speechRecognition" with a body; "start" true starts a session and
        // false or other values release it.
        String action = bridge.getAction();
        JSONObject body = bridge.getBody();
        if (TextUtils.equals(action, "speechRecognition") && body != null) {
            Boolean isStart = body.getBoolean("start");
            String token = body.getString("token");
            String appKey = body.getString("appkey");
            if (isStart) {
                // A new start replaces any running session, so at most one recognizer exists.
                if (speechRecognition != null) {
                    releaseSpeechRecognition();
                }
                // Missing appkey or token values become empty strings before the recognizer is
                // built.
                if (appKey == null) appKey = "";
                if (token == null) token = "";
                speechRecognition = new AliSpeechRecognition(this, appKey, token, new WebRefreshListener(this));

                // 检查录音权限
                if (ContextCompat.checkSelfPermission(JSWebViewActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    // 未授权，发起权限请求
                    ActivityCompat.requestPermissions(JSWebViewActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_MIC);
                } else {
                    // With permission already held, recognition starts now; otherwise
                    // onRequestPermissionsResult starts it once the user grants access.
                    speechRecognition.startRecognition();
                }
            } else {
                releaseSpeechRecognition();
            }
        }
        return null;
    }

    private void releaseSpeechRecognition() {
        // The dialog is stopped before release; clearing the field makes later calls harmless.
        if (speechRecognition != null) {
            speechRecognition.nui.stopDialog();
            speechRecognition.nui.release();
            speechRecognition = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 请求被中断时结果数组为空
        if (requestCode == REQUEST_MIC && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限被授予，可以重新请求资源
                if (speechRecognition != null) {
                    speechRecognition.startRecognition();
                }
            } else {
                // Only a live speech session is released and reported to the page as code -1; the
                // settings snackbar is shown on every denial.
                if (speechRecognition != null) {
                    releaseSpeechRecognition();
                    callNativeResult(-1, "无法获取录音权限", null);
                }
                com.google.android.material.snackbar.Snackbar snackbar = com.google.android.material.snackbar.Snackbar.make(findViewById(R.id.pageContent), "请开启麦克风权限", com.google.android.material.snackbar.Snackbar.LENGTH_LONG);
                snackbar.setAction("去设置", v -> {
                    android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    android.net.Uri uri = android.net.Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                });
                View view = snackbar.getView();
                // A 20 dp bottom padding lifts the snackbar content.
                view.setPadding(0, 0, 0, com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils.dp2px(this, 20));
                snackbar.show();
            }
        }
    }

    // H5 -> Native 相关 end

    // Native -> H5 相关
    void callNativeResult(int code, String msg, String result) {
        // The result is sent as a JSON string with code, message and result, where a null result
        // becomes "". For example, (-1, "x", null) sends a JSON object with code -1, message "x"
        // and result "", escaped and quoted as a single-quoted string literal for
        // getNativeNUIData.
        JSONObject object = new JSONObject();
        object.put("code", code);
        object.put("message", msg);
        object.put("result", result == null ? "" : result);
        String s = "window.NativeApi.getNativeNUIData('" + com.ralronex.wujiaxinli.module.web.bridge.BaseBridgeHandler.escapeJsString(object.toString()) + "')";
        webView.evaluateJavascript(s, null);
    }
    // Native -> H5 相关 end

    void loadUrl() {
        // Called from initData and onNewIntent; an empty url loads nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        List<String> cookieList = new ArrayList<>();
        cookieList.add("ENV=");
        cookieList.add("env=");

        // A javascript: url runs script in the current page, so no cookies are set for it.
        if (url.startsWith("javascript:")) {//判断以javascript:开始继续loadUrl()时，加载的是js，所以不需要设置Cookie
        } else {
            String domain = Uri.parse(url).getHost();
            if (!cookieList.isEmpty() && domain != null) {
                CookieManager instance = CookieManager.getInstance();
                // 设置 Cookie 的作用域为主域名
                instance.setAcceptCookie(true);
                // The cookies are set on the parent domain, from the first dot onward: host
                // "h5.site.com" becomes ".site.com"; a host without a dot is used as it is.
                int startIndex = domain.indexOf(".");
                if (startIndex != -1) {
                    domain = domain.substring(startIndex);
                }
                for (String cookie : cookieList) {
                    instance.setCookie(domain, cookie);
                }
                // 刷新 Cookie 以确保设置生效
                CookieManager.getInstance().flush();
            }
        }
        webView.loadUrl(url);

    }


}
