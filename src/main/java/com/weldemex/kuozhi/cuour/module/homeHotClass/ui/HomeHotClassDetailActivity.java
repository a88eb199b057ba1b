/*
 * Shows one class's detail screen. The class id comes from the launching intent, and the presenter
 * loads that class. The result fills the join button, loads the class's buy page into the embedded
 * web view and posts event 31 on the default EventBus. The join button's action depends on login
 * state and on the access code kept in classInfo: it goes to sign-in, a web payment page or the
 * main screen's learn center. Event 20 reloads the same class, and Back first steps through web
 * history.
 */
package com.weldemex.kuozhi.cuour.module.homeHotClass.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.audio.LiveRoomHelper;
import com.weldemex.commonlib.util.log.L;
import com.weldemex.commonlib.view.webview.ProgressWebView;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.homeHotClass.contract.HotClassDtlContract;
import com.weldemex.kuozhi.cuour.module.homeHotClass.presenter.HotClassDtlPresenter;
import com.weldemex.kuozhi.cuour.module.homeHotClass.ui.fragment.HotClassDtlExplainFragment;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.router.RoutePathConstants;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.AdvisoryLauncher;
import com.ralronex.common.utils.ToastUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/weldemex/hot_class_detail")
public class HomeHotClassDetailActivity extends BaseToolbarActivity<HotClassDtlPresenter> implements HotClassDtlContract.IHotClassDtlView, View.OnClickListener {
    public TextView joinButton;
    public LinearLayout customerLayout;
    public ProgressWebView webView;
    /**
     * Null until showDetail runs; onClick checks it so a tap before the load finishes only shows a
     * toast.
     */
    public ClassInfoBean classInfo;
    /**
     * Read once in initView and reused by every reload, including the one triggered by event 20.
     */
    public int classId;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_home_hotclass_detail;
    }

    @Override
    public final void initView() {
        setToolbarTitle(getResources().getString(R.string.class_info));
        // Defaults to 0 when the launcher passed no "id" extra, and that 0 is then sent to
        // loadDetail.
        classId = getIntent().getIntExtra("id", 0);
        joinButton = findViewById(R.id.tv_join);
        customerLayout = findViewById(R.id.ll_customer);
        webView = findViewById(R.id.webView);
        webView.attachActivity(this);

        joinButton.setOnClickListener(this);
        customerLayout.setOnClickListener(this);
        // The explain fragment fills itself from classInfo on event 31, posted by showDetail.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, new HotClassDtlExplainFragment())
                .commitAllowingStateLoss();
    }

    @Override
    public final void initData() {
        // The same request is repeated by onReceiveMessage for event 20.
        presenter.loadDetail(classId);
    }


    /**
     * Requires entity.getData() and its access object to be non-null, since both are dereferenced
     * without checks. The data is stored first so that onClick and any receiver of event 31 see
     * the new class. Label rule: with a token and a code other than "success" the label is
     * go_learn, and every other case gets go_buy. For example, code "fail" while logged in gives
     * go_learn, and a logged-out user always sees go_buy.
     */
    @Override
    public final void showDetail(BaseEntity<ClassInfoBean> entity) {
        this.classInfo = entity.getData();
        joinButton.setVisibility(View.VISIBLE);
        if (!"success".equals(entity.getData().getAccess().getCode()) && UserManagerKT.hasAccessToken()) {
            joinButton.setText(getString(R.string.go_learn));
        } else {
            joinButton.setText(getString(R.string.go_buy));
        }
        webView.loadUrl(entity.getData().getBuyPage());
        // Posted last, after classInfo is assigned, so a receiver reading classInfo gets this
        // result rather than the previous one.
        LiveRoomHelper.postMessageEvent(31, EventBus.getDefault());
    }

    @Override
    public final void showErrorMessage(String msg) {
        ToastUtil.showToast(Toast.LENGTH_SHORT, msg);
    }

    /**
     * Every path reports the click to the tracker exactly once. The early return tracks on its own
     * because it skips the shared call at the end.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_join) {
            if (classInfo == null) {
                ToastUtil.showToast(Toast.LENGTH_SHORT, "请稍等，网络慢");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // With no token, the sign-in route opens whatever the access code is.
            if (!UserManagerKT.hasAccessToken()) {
                LiveRoomHelper.buildPostcard("/weldemex/signin").navigation(contextActivity);
            } else {
                //获取用户是否可以进行课程
                if ("success".equals(classInfo.getAccess().getCode())) {
                    String url = AppServerConfig.buildApiUrl("/classroom/%d/buy/h5?device=andriod", classInfo.getId());
                    // The URL is logged before the token is appended, so the logged URL carries no
                    // token.
                    L.log(3, "WebPay", url);
                    url += ("&token=" + UserManagerKT.getAccessToken());

                    // The payment screen receives the full URL, with the token attached, plus the
                    // class id.
                    ARouter.getInstance()
                            .build("/weldemex/webview_pay")
                            .withString("url", url)
                            .withInt("id", classInfo.getId())
                            .navigation(contextActivity);
                } else {
                    // Any other access code sends the user to the main screen opened on its learn
                    // center page.
                    ARouter.getInstance().build(RoutePathConstants.mainPath).withString("pageType", "learnCenter").navigation(contextActivity);
                }
            }
        } else if (v.getId() == R.id.ll_customer) {
            // The builder only gets this activity as its context before opening customer service.
            AdvisoryLauncher.Builder builder = new AdvisoryLauncher.Builder();
            builder.context = contextActivity;
            builder.build().openCustomerService();
        }

        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final IPresenter createPresenter() {
        return new HotClassDtlPresenter(this);
    }

    @Override
    public final void onReceiveMessage(MessageEvent event) {
        super.onReceiveMessage(event);
        switch (event.code) {
            case 20:
                presenter.loadDetail(classId);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.removeAllViews();
            webView.clearCache(true);
            webView.clearHistory();
            webView.clearFormData();
            webView.destroy();
            webView = null;
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        finish();
        return false;

    }

    @Override
    public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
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
     * Keeps navigation inside the WebView it is attached to. Each requested URL is loaded into
     * that same view, and returning true tells WebView the request was handled.
     */
    public class webViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url); // 使用WebView加载
            return true;
        }
    }

}
