/*
 * A floating browser window in which a teacher or assistant enters a URL, previews it and
 * publishes it to the room, while other users only view the published page. It works in one of two
 * modes. In direct mode URLs load straight into the web view. In iframe mode a template page loads
 * first and receives URLs and synced page state through a JavaScript object named bridge. Messages
 * for the template are queued in caches, and a pending URL in url, until the template sends
 * template_load_success. Publish state comes from the tool box view model's web page info, which
 * is read on demand and also observed through subscribe.
 */
package com.baijiayun.liveuibase.toolbox.browser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.audio.LiveRoomHelper;
import com.baijiayun.bjyutils.keyboard.KeyboardUtils;
import com.baijiayun.bjyutils.log.LPLogger;
import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livebase.widgets.view.webview.BJWebViewImpl;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.models.LPWebPageInfoModel;
import com.baijiayun.livecore.models.animppt.LPAnimPPTBaseModel;
import com.baijiayun.livecore.utils.CommonUtils;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.base.BaseTitleWindow2;
import com.baijiayun.liveuibase.base.BaseWindow;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class BrowserWindow extends BaseTitleWindow2 {
    /**
     * Broadcast key that carries the template page's state between clients; onExplorerInfoReceived
     * forwards only values that contain currentPage.
     */
    private static final String BJY_EXPLORER_PAGE_INFO = "bjy_explorer_page_info";
    /**
     * Message names the template posts through bridge.send, dispatched in sendInMainThread.
     */
    private static final String BROADCAST_CACHE_REQ = "broadcast_cache_req";
    private static final String BROADCAST_SEND = "broadcast_send";
    private static final String TEMPLATE_LOAD_SUCCESS = "template_load_success";
    /**
     * Key of the message that hands the decorated URL to the template page in iframe mode.
     */
    private static final String WEB_PAGE_INFO = "web_page_info";

    private final String TAG = BrowserWindow.class.getCanonicalName();

    private BJWebViewImpl webView;
    private EditText etUrl;
    private Button btnPublish;
    private TextView tvTips;
    private CheckBox allowOperateCb;
    private CompositeDisposable disposables;
    /**
     * Set true when this client publishes a page and false when it takes the page back, in
     * publishClicked.
     */
    public boolean isAdd;
    /**
     * URL waiting for the template: openUrl stores it while templateLoadSuccess is false, and the
     * template_load_success handler opens it and resets it to empty.
     */
    private String url = "";
    /**
     * Messages for the page that arrive before the template has loaded, keyed by message key, so a
     * later message with the same key replaces the earlier one; they are flushed in no fixed
     * order.
     */
    private final Map<String, LPKVModel> caches = new ConcurrentHashMap<>();
    private boolean templateLoadSuccess;
    private ImageView ivRefresh;
    private LinearLayout flSearch;
    private boolean isPublished;
    /**
     * True only when the partner config enables iframe mode and also supplies a non-empty template
     * URL.
     */
    private boolean enableOpenWebPageWithIframe;

    /**
     * initView must run first, because the listeners and subscriptions use the views it binds and
     * the mode flag it computes.
     */
    public BrowserWindow(Context context) {
        super(context);
        initView(context);
        initListener(context);
        subscribe(context);
    }

    /**
     * Returned from the web view's touch listener, where true consumes the event. A student is
     * blocked while a page is published without operate permission, and every other user gets
     * false so touches reach the page.
     */
    private boolean canTouch() {
        LPWebPageInfoModel webPageInfoModel = routerListener.getLiveRoom().getToolBoxVM().getWebPageInfo();
        if (webPageInfoModel != null && webPageInfoModel.allowOperate != 1 && routerListener.getLiveRoom().getCurrentUser().getType() == LPConstants.LPUserType.Student) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Yields null when no listener is set or it is not a BrowserChangeListener, so every caller
     * null-checks.
     */
    private BrowserChangeListener getBrowserChangeListener() {
        return windowChangeListener instanceof BrowserChangeListener ? (BrowserChangeListener) windowChangeListener : null;
    }

    private void initListener(Context context) {
        // Frame changes are reported only by teachers and assistants. The callbacks re-check the
        // permission and skip reports while the window is maximized to full screen.
        if (hasTeacherOrAssistantAuth()) {
            setOnWindowRepositionListener(new BaseWindow.OnWindowRepositionListener() {
                @Override
                public void OnWindowScale(int width, int height) {
                    if (!isMaxInFull && hasTeacherOrAssistantAuth()) {
                        BrowserChangeListener listener = getBrowserChangeListener();
                        if (listener != null) {
                            // The Tuple carries the action name, the shared page id from getId and
                            // the new size; onWindowMove sends position instead.
                            listener.onRepositionWebpage(new Tuple("scale", getId(), width, height));
                        }
                    }
                }

                @Override
                public void onWindowMove(int x, int y) {
                    if (!isMaxInFull && hasTeacherOrAssistantAuth()) {
                        BrowserChangeListener listener = getBrowserChangeListener();
                        if (listener != null) {
                            listener.onRepositionWebpage(new Tuple("move", getId(), x, y));
                        }
                    }
                }
            });
        }
        // The close icon toggles publishing through toggleBrowser, and the refresh icon reopens
        // whatever URL is typed in the box.
        ivClose.setOnClickListener(this::toggleBrowser);
        ivRefresh.setOnClickListener(this::openUrlFromInput);

        etUrl.addTextChangedListener(new SimpleTextWatcher());
        etUrl.setOnEditorActionListener(this::onEditorAction);
        btnPublish.setOnClickListener(this::publishClicked);

    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    private void initView(Context context) {
        LPLogger.d("浏览器");
        templateLoadSuccess = false;
        enableOpenWebPageWithIframe = routerListener.getLiveRoom().getPartnerConfig().enableOpenWebPageWithIframe
                && !TextUtils.isEmpty(routerListener.getLiveRoom().getPartnerConfig().toolboxOpenUrlTemplateWebpage);
        ivRefresh = $.id(R.id.window_publish_browser_iv_refresh).view();
        flSearch = $.id(R.id.window_publish_browser_layout_search).view();
        webView = $.id(R.id.window_publish_browser_web_view).view();
        btnPublish = $.id(R.id.window_publish_browser_btn_publish).view();
        tvTips = $.id(R.id.window_publish_browser_tv_tips).view();
        etUrl = $.id(R.id.window_publish_browser_et_url).view();
        allowOperateCb = $.id(R.id.window_publish_browser_cb).view();

        $.id(R.id.window_publish_browser_clear).clicked(this::clearUrl);

        // Clearing cache and history makes each new window start without pages from an earlier
        // session.
        webView.clearCache(true);
        webView.clearHistory();

        // Exposes this object to page scripts as bridge, so send is callable from JavaScript, and
        // deliverToWebView calls bridge.receive back.
        webView.enableJavaScript(this, "bridge");
        // Lets https pages load http resources.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        String originalUserAgent = webView.getSettings().getUserAgentString();
        // Requests mobile layouts. A user agent ending in "Safari/..." becomes "Mobile
        // Safari/...", and one that already contains Mobile is left unchanged.
        if (!originalUserAgent.contains("Mobile")) {
            String modifiedUserAgent = originalUserAgent.replace("Safari", "Mobile Safari");
            webView.getSettings().setUserAgentString(modifiedUserAgent);
        }

        // The template loads immediately and reports readiness with template_load_success, which
        // unblocks openUrl and receive.
        if (enableOpenWebPageWithIframe) {
            webView.loadUrl(routerListener.getLiveRoom().getPartnerConfig().toolboxOpenUrlTemplateWebpage);
        }

        // The operate-permission checkbox appears only when the partner config allows students to
        // operate the page.
        allowOperateCb.setVisibility(routerListener.getLiveRoom().getPartnerConfig().enableStudentOperateWebpage ? View.VISIBLE : View.GONE);

        webView.setOnTouchListener(this::isTouchAllowed);
        webView.setWebViewClient(new BJWebViewImpl.BJWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                try {
                    // Non-http schemes such as tel: or mailto: are handed to another app via
                    // ACTION_VIEW. Other URLs reload in this web view. The method returns true in
                    // every case, including after a logged exception, so default navigation never
                    // runs.
                    if (!webResourceRequest.getUrl().toString().startsWith("http")) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webResourceRequest.getUrl().toString())));
                        return true;
                    }
                    BrowserWindow.this.webView.loadUrl(webResourceRequest.getUrl().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "shouldOverrideUrlLoading: " + e.getLocalizedMessage());
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    // In iframe mode the finished URL is the template's own, so it is kept out of
                    // the box; openUrl writes the real URL there instead.
                    if (!enableOpenWebPageWithIframe) {
                        etUrl.setText(url);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "onPageFinished : " + e.getLocalizedMessage());
                }
            }
        });

        LPWebPageInfoModel webPageInfoModel = routerListener.getLiveRoom().getToolBoxVM().getWebPageInfo();
        // Restores state for an operator who joins while a page is already published: the button
        // reads take back, the page loads, and the search bar and tips hide.
        if (hasTeacherOrAssistantAuth()) {
            flSearch.setVisibility(View.VISIBLE);
            if (webPageInfoModel != null) {
                btnPublish.setText(context.getString(webPageInfoModel.isOpenStatus() ? R.string.bjy_base_browser_take_back : R.string.bjy_base_browser_publish));
                if (webPageInfoModel.isOpenStatus()) {
                    isPublished = true;
                    openUrl(webPageInfoModel.url);
                    btnPublish.setEnabled(true);
                    flSearch.setVisibility(View.GONE);
                    tvTips.setVisibility(View.GONE);
                }
            }
        } else {
            // Other users get no footer, sync, full-screen or close controls, and only see the
            // page if one is already open.
            rlFooterContainer.setVisibility(View.GONE);
            showSync(false);
            showFull(false);
            showClose(false);
            if (webPageInfoModel != null && webPageInfoModel.isOpenStatus()) {
                openUrl(webPageInfoModel.url);
            }
        }
        title(context.getString(R.string.bjy_base_browser_title));
        // Because && binds tighter than ||, an unpublished operator or any user in direct mode
        // sees the not-open tip, while a student in iframe mode sees the loading text.
        $.id(R.id.window_publish_browser_tips).text(!isPublished && hasTeacherOrAssistantAuth() || !enableOpenWebPageWithIframe ? R.string.bjy_base_browser_not_open_tips : R.string.string_gc_user_loading);
    }

    @Override
    public void onCreateContentView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.window_publish_browser, rlContentContainer);
    }

    @Override
    public void onCreateFooterView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.bjy_base_broswer_fotter, rlFooterContainer);
    }

    private void openUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "https://" + url;
            }
            if (enableOpenWebPageWithIframe) {
                // Before the template loads, the URL is only stored and the web view's visibility
                // is left unchanged.
                if (!templateLoadSuccess) {
                    this.url = url;
                    return;
                }
                etUrl.setText(url);
                IUserModel user = routerListener.getLiveRoom().getCurrentUser();
                StringBuilder result = new StringBuilder(url);
                if (url.contains("?")) {
                    result.append("&");
                } else {
                    result.append("?");
                }
                result.append("userNumber=").append(user.getNumber()).append("&userName=").
                        append(CommonUtils.encodeUTF8(user.getName())).append("&classId=").append(routerListener.getLiveRoom().getRoomInfo().roomId).append("&userType=").append(user.getType().getType());
                JsonObject jsonObject = LiveRoomHelper.createJsonProperty("url", CommonUtils.encodeUTF8(result.toString()));
                LPKVModel kvModel = new LPKVModel();
                kvModel.key = WEB_PAGE_INFO;
                kvModel.value = jsonObject;
                receive(kvModel);
            } else {
                webView.loadUrl(url);
            }
            if (webView.getVisibility() == View.GONE) {
                webView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs on throttled checkbox clicks and reads the box's current state. actionType 1 marks a
     * permission change rather than an open or close, and nothing is sent while no page info
     * exists.
     */
    private void onAllowOperateChanged(Integer change) throws Exception {
        LPWebPageInfoModel webPageInfo = routerListener.getLiveRoom().getToolBoxVM().getWebPageInfo();
        if (webPageInfo == null) return;
        webPageInfo.allowOperate = allowOperateCb.isChecked() ? 1 : 0;
        webPageInfo.actionType = 1;
        routerListener.getLiveRoom().getToolBoxVM().requestOpenWebPage(webPageInfo);
    }

    /**
     * Values may arrive as a JSON string, which is parsed and written back into the model so the
     * page receives structured data. Values without currentPage, such as an empty object, are
     * dropped.
     */
    private void onExplorerInfoReceived(LPKVModel kvModel) throws Exception {
        if (BJY_EXPLORER_PAGE_INFO.equals(kvModel.key)) {
            Object value = kvModel.value;
            if (value instanceof JsonPrimitive) {
                String jsonStr = ((JsonPrimitive) value).getAsString();
                value = LPJsonUtils.parseString(jsonStr, Object.class);
                kvModel.value = value;
            }
            if (value == null) return;
            JsonObject jsonObject = LPJsonUtils.toJsonObject(value);
            if (jsonObject.has("currentPage")) {
                receive(kvModel);
            }
        }
    }

    /**
     * actionType 0 means publish or take back and updates only an operator's controls, returning
     * early for other users. Any other action type syncs the checkbox and reinstalls the touch
     * listener.
     */
    private void processWebPageInfo(Context context, LPWebPageInfoModel webPageInfoModel) throws Exception {
        if (webPageInfoModel.actionType == 0) {
            if (hasTeacherOrAssistantAuth()) {
                btnPublish.setText(context.getString(webPageInfoModel.isOpenStatus() ? R.string.bjy_base_browser_take_back : R.string.bjy_base_browser_publish));
                btnPublish.setEnabled(true);
                if (webPageInfoModel.isOpenStatus()) {
                    isPublished = true;
                    openUrl(webPageInfoModel.url);
                    flSearch.setVisibility(View.GONE);
                    tvTips.setVisibility(View.GONE);
                } else {
                    // On take back the load stops, and the search bar and tips return so a new URL
                    // can be entered.
                    webView.stopLoading();
                    isPublished = false;
                    flSearch.setVisibility(View.VISIBLE);
                    tvTips.setVisibility(View.VISIBLE);
                    closeWebPage();
                }
            }
            return;
        }
        allowOperateCb.setChecked(webPageInfoModel.allowOperate == 1);
        webView.setOnTouchListener(this::isTouchAllowed);
    }

    public void closeWebPage() {

    }

    /**
     * Bridge calls come in off the UI thread, so handling is posted to the web view's thread. The
     * call is ignored once onDestroy has nulled the view.
     */
    @JavascriptInterface
    public void send(String jsonObject) {
        if (webView == null) return;
        webView.post(() -> sendToWebView(jsonObject));
    }

    /**
     * Until the template has loaded, messages are parked in caches; afterwards they are posted
     * straight to the page.
     */
    private void receive(LPKVModel kvModel) {
        if (this.webView == null) return;
        if (!templateLoadSuccess) {
            caches.put(kvModel.key, kvModel);
            return;
        }
        webView.post(() -> deliverToWebView(kvModel));
    }

    /**
     * Overwrites the cached page state under the shared key with an empty object, which
     * onExplorerInfoReceived then ignores because it lacks currentPage.
     */
    public void clearBroadcastCache() {
        routerListener.getLiveRoom().sendBroadcast(BJY_EXPLORER_PAGE_INFO, new Object(), true);
    }

    /**
     * Wraps the model as an rs_receive message and injects it as a JSON literal argument to
     * bridge.receive.
     */
    private void deliverToWebView(LPKVModel kvModel) {
        if (webView != null) {
            LPAnimPPTBaseModel message = new LPAnimPPTBaseModel();
            message.name = "rs_receive";
            message.data = LPJsonUtils.toJsonObject(kvModel);
            webView.loadUrl("javascript:bridge.receive(" + LPJsonUtils.toString(message) + ")");
        }
    }

    private void sendToWebView(String jsonObject) {
        if (webView != null) {
            sendInMainThread(jsonObject);
        }
    }

    /**
     * The Go key opens the typed URL, hides the keyboard and enables refresh and publish. It
     * returns true to consume the action and false for any other key.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            String url = v.getText().toString().trim();
            openUrl(url);
            KeyboardUtils.hideSoftInput(etUrl);
            ivRefresh.setEnabled(true);
            btnPublish.setEnabled(true);
            return true;
        }
        return false;
    }

    /**
     * Toggles publishing. The current page info is reused, or a new one is created, with the
     * user's number as id when none is set. Take back sends status 0, and publish sends status 1
     * with the scheme-normalized URL. isPublished flips locally before the view model echoes the
     * change to processWebPageInfo.
     */
    private void publishClicked(View view) {
        LPWebPageInfoModel webPageInfoModel = routerListener.getLiveRoom().getToolBoxVM().getWebPageInfo();
        if (webPageInfoModel == null) {
            webPageInfoModel = new LPWebPageInfoModel();
        }
        webPageInfoModel.allowOperate = allowOperateCb.isChecked() ? 1 : 0;
        if (TextUtils.isEmpty(webPageInfoModel.id)) {
            webPageInfoModel.id = routerListener.getLiveRoom().getCurrentUser().getNumber();
        }
        if (isPublished) {
            webPageInfoModel.status = 0;
            isPublished = false;
            isAdd = false;
        } else {
            webPageInfoModel.status = 1;
            String url = etUrl.getText().toString().trim();
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "https://" + url;
            }
            webPageInfoModel.url = url;

            isPublished = true;
            isAdd = true;
        }
        webPageInfoModel.actionType = 0;
        routerListener.getLiveRoom().getToolBoxVM().requestOpenWebPage(webPageInfoModel);
        BrowserChangeListener listener = getBrowserChangeListener();
        if (listener != null) {
            listener.onOpenWebpage(this);
        }
        LPLogger.d(TAG, "requestOpen : " + webPageInfoModel.url);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    private boolean isTouchAllowed(View view, MotionEvent event) {
        return canTouch();
    }

    /**
     * Messages without name are ignored, and data is parsed into a key-value model for the
     * handlers below.
     */
    private void sendInMainThread(String jsonObject) {
        JsonObject json = LPJsonUtils.toJsonObject(jsonObject);
        if (json.has("name")) {
            String name = json.get("name").getAsString();
            LPKVModel kvModel = LPJsonUtils.parseJsonObject(json.get("data").getAsJsonObject(), LPKVModel.class);
            switch (name) {
                case TEMPLATE_LOAD_SUCCESS:
                    // Once ready, queued messages go back through receive, which now posts them
                    // directly; the queue is then cleared, and any URL stored by openUrl is
                    // opened.
                    this.templateLoadSuccess = true;
                    if (templateLoadSuccess) {
                        for (LPKVModel value : this.caches.values()) {
                            receive(value);
                        }
                        caches.clear();
                    }
                    if (!TextUtils.isEmpty(this.url)) {
                        openUrl(this.url);
                        this.url = "";
                    }
                    break;
                case BROADCAST_CACHE_REQ:
                    // Only in iframe mode, and only with a key: it asks the room for cached page
                    // state, which returns through the broadcast cache stream into
                    // onExplorerInfoReceived.
                    if (enableOpenWebPageWithIframe && kvModel != null && !TextUtils.isEmpty(kvModel.key)) {
                        routerListener.getLiveRoom().requestBroadcastCache(BJY_EXPLORER_PAGE_INFO);
                    }
                    break;
                case BROADCAST_SEND:
                    // Only operators relay page state to the room, and the cache flag lets later
                    // joiners request it.
                    if (kvModel != null && !TextUtils.isEmpty(kvModel.key) && hasTeacherOrAssistantAuth()) {
                        routerListener.getLiveRoom().sendBroadcast(BJY_EXPLORER_PAGE_INFO, kvModel.value, true);
                    }
                    break;
            }
        }
    }

    @Override
    public void scaleTo(int width, int height) {
        super.scaleTo(width, height);
    }

    /**
     * The published page's id if set, otherwise the user's number, matching publishClicked's
     * default so reposition tuples and publish requests share one id.
     */
    @Override
    public String getId() {
        LPWebPageInfoModel webPageInfoModel = routerListener.getLiveRoom().getToolBoxVM().getWebPageInfo();
        return webPageInfoModel != null && !TextUtils.isEmpty(webPageInfoModel.id) ? webPageInfoModel.id : routerListener.getLiveRoom().getCurrentUser().getNumber();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void subscribe(Context context) {
        disposables = new CompositeDisposable();
        disposables.add(RxUtils.clicks(allowOperateCb).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onAllowOperateChanged));

        disposables.add(routerListener.getLiveRoom().getToolBoxVM().getObservableOfWebPageInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(webPageInfoModel -> processWebPageInfo(context, webPageInfoModel)));

        if (enableOpenWebPageWithIframe) {
            disposables.add(routerListener.getLiveRoom().getObservableOfBroadcast()
                    .mergeWith(routerListener.getLiveRoom().getObservableOfBroadcastCache())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onExplorerInfoReceived));
        }
    }

    /**
     * Subscriptions are cleared before the web view is torn down so no callback touches a
     * destroyed view. The view is detached from its parent, destroyed and nulled, which the null
     * checks in send, receive and deliverToWebView rely on.
     */
    @Override
    public void onDestroy() {
        if (disposables != null) {
            disposables.clear();
        }
        if (webView != null) {
            webView.removeAllViews();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.setTag(null);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * For an operator with a listener, a published page asks to close the browser and an
     * unpublished one asks to open it in non-template mode; every click is reported to the
     * tracking helper.
     */
    private void toggleBrowser(View view) {
        BrowserChangeListener browserChangeListener = getBrowserChangeListener();
        if (hasTeacherOrAssistantAuth() && browserChangeListener != null) {
            if (isPublished) {
                browserChangeListener.onCloseBrowser();
            } else {
                browserChangeListener.onOpenBrowser(false);
            }
            CdpAutoTrackHelper.trackViewOnClick(view);
        } else {
            CdpAutoTrackHelper.trackViewOnClick(view);
        }
    }

    private void openUrlFromInput(View view) {
        String url = etUrl.getText().toString().trim();
        openUrl(url);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    private void clearUrl(View view) {
        etUrl.setText("");
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Stored in the base window's change listener field, which getBrowserChangeListener casts
     * back.
     */
    public void setBrowserChangeListener(BrowserChangeListener changeListener) {
        this.windowChangeListener = changeListener;
    }

    /**
     * Callbacks through which the host reacts to publishing, to the close button and to operator
     * frame changes.
     */
    public interface BrowserChangeListener extends WindowChangeListener {
        void onOpenWebpage(BrowserWindow browserWindow);

        void onCloseBrowser();

        void onOpenBrowser(boolean isTemplate);

        void onRepositionWebpage(Tuple frame);
    }
}
