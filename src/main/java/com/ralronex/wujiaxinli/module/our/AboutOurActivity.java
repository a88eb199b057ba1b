/*
 * Shows the app's version and opens agreement pages in a web view. initView binds the click
 * listeners and the version label, and hides two agreement rows unless ApplicationProvider.isPsy()
 * is true. initData starts a server version request and keeps its Disposable so onDestroy can
 * cancel it, then writes the locally installed version name into the label. onClick picks a title,
 * URL and title-bar flag for the tapped row, opens the "/wujia/jswebview" route, and then reports
 * the click to the tracking helper. Each lifecycle override wraps its super call in pre and post
 * notifications to a lifecycle manager.
 */
package com.ralronex.wujiaxinli.module.our;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.audio.LiveRoomHelper;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.ConstQB;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.module.our.bean.AppVersionResponse;
import com.ralronex.wujiaxinli.module.our.model.AboutOurModel;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * ARouter opens this screen by this path, so callers use the path string rather than a class
 * reference.
 */
@Route(path = "/wujia/mine/aboutOur")
public class AboutOurActivity extends BaseToolbarActivity implements View.OnClickListener {
    /**
     * Passed as the first argument of every ToastUtil.showToast call in this class.
     */
    public static final int DEFAULT_VALUE = 0;


    /**
     * Bound in initView and written in initData, so initView has to run before initData or setText
     * would throw a NullPointerException.
     */
    public TextView currentVersionTv;

    /**
     * Stays null until the version request is subscribed, which is why onDestroy checks it before
     * disposing.
     */
    private Disposable versionDisposable;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_about_our;
    }

    @Override
    public final void initData() {
        // A new model is built for each request, and its api field is assigned from getApi()
        // before the call. The request runs on the io scheduler, and results come back on the main
        // thread so the handlers can touch views.
        AboutOurModel model = new AboutOurModel();
        (model.api = model.getApi()).getAppVersion("android")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // doOnSubscribe fires when the subscription is made, before any result
                        // arrives, so the field is set early enough for onDestroy to cancel an
                        // unfinished request.
                        versionDisposable = disposable;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<AppVersionResponse>>() {
                    @Override
                    public void handleError(ApiException e) {
                        // Failures show the server's error message as a toast; the screen stays
                        // usable.
                        ToastUtil.showToast(DEFAULT_VALUE, e.errorMessage);
                    }

                    @Override
                    public void handleSuccess(BaseEntity<AppVersionResponse> loginEntityBaseEntity) {

                    }
                });

        // The shown version comes from the installed package, not from the server response. For
        // example, a version name of 2.3.1 is shown as "V2.3.1".
        currentVersionTv.setText("V" + CommonUtil.getVersionName(ApplicationProvider.app));
    }

    @Override
    public final void initView() {
        setToolbarTitle("关于我们");
        findViewById(R.id.userAgreementTv).setOnClickListener(this);
        findViewById(R.id.privacyAgreementTv).setOnClickListener(this);
        findViewById(R.id.listenerAgreementTv).setOnClickListener(this);
        // These two views are kept in locals because the variant check below may hide them.
        View behavioralTv = findViewById(R.id.behavioralTv);
        behavioralTv.setOnClickListener(this);
        View supervisionAgreementTv = findViewById(R.id.supervisionAgreementTv);
        supervisionAgreementTv.setOnClickListener(this);
        findViewById(R.id.about_app_version).setOnClickListener(this);
        currentVersionTv = findViewById(R.id.tv_current_version);


        // In the non-psy variant both rows are GONE, so their onClick branches cannot be reached
        // by tapping.
        if (!ApplicationProvider.isPsy()) {
            behavioralTv.setVisibility(View.GONE);
            supervisionAgreementTv.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        // Every branch opens the same web-view route and passes show_title, title and url extras.
        // Only the values differ.
        if (v.getId() == R.id.userAgreementTv) {
            String url;
            boolean showTitle = false;
            // The user agreement depends on the app variant. The psy variant loads an H5 page with
            // the title bar shown; the other variant loads a project path under the app host with
            // the title bar hidden.
            if (ApplicationProvider.isPsy()) {
                url = AppServerConfig.buildPsyH5Url("/user-agreement/index.html");
                showTitle = true;
            } else {
                url = AppServerConfig.buildPsyAppUrl("/projectQr/mainIndex/b27722e77eab4bb7986aaea2fdfe98bb");
            }
            ARouter.getInstance().build("/wujia/jswebview")
                    .withBoolean("show_title", showTitle)
                    .withString("title", "用户协议")
                    .withString("url", url).navigation(this);
        } else if (v.getId() == R.id.privacyAgreementTv) {
            // The privacy policy path comes from ConstQB.getProjectQrPath() and is joined to the
            // app host by buildPsyAppUrl, with show_title false.
            LiveRoomHelper.buildPostcardWithBoolean("/wujia/jswebview", "show_title", false)
                    .withString("title", getString(R.string.privacy_policy_raw))
                    .withString("url",
                            AppServerConfig.buildPsyAppUrl(ConstQB.getProjectQrPath()))
                    .navigation(this);
        } else if (v.getId() == R.id.listenerAgreementTv) {
            LiveRoomHelper.buildPostcardWithBoolean("/wujia/jswebview", "show_title", true)
                    .withString("title", getString(R.string.listener_protocol_raw))
                    .withString(
                            "url",
                            AppServerConfig.buildPsyH5Url("/listener-agreement/index.html"))
                    .navigation(contextActivity);
        } else if (v.getId() == R.id.behavioralTv) {
            LiveRoomHelper.buildPostcardWithBoolean("/wujia/jswebview", "show_title", false)
                    .withString("title", getString(R.string.behavioral_protocol_raw))
                    .withString(
                            "url",
                            AppServerConfig.buildPsyAppUrl("/cashback/agreementBehaviorSpecification?hasRead=1"))
                    .navigation(contextActivity);

        } else if (v.getId() == R.id.supervisionAgreementTv) {
            LiveRoomHelper.buildPostcardWithBoolean("/wujia/jswebview", "show_title", true)
                    .withString("title", getString(R.string.supervisioner_protocol_raw))
                    .withString(
                            "url",
                            AppServerConfig.buildPsyH5Url("/teacher-agreement/index.html"))
                    .navigation(contextActivity);

        }
        // Runs after every click, including ids that matched no branch above.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The pre and post hooks bracket super.onCreate so the lifecycle manager sees both sides
        // of the call. The other overrides follow the same order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Cancels the version request if it is still running, so its callbacks do not reach a
        // destroyed activity.
        if (versionDisposable != null) {
            versionDisposable.dispose();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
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
}
