/*
 * Shows the settings screen and handles its taps. initView connects each row to onClick, shows the
 * privacy row only when ApplicationProvider.isJfsm() is true, prepares the logout dialog with
 * SettingActivity$1 as its listener and fills in the cache size. onClick branches on the view id
 * to navigation, login, the developer dialog or the clear-cache dialog. onResume shows the logout
 * row only while an access token exists, and each lifecycle override wraps its super call between
 * the monitor's pre and post hooks.
 */
package com.ralronex.wujiaxinli.module.mycontent;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.audio.LiveRoomHelper;
import com.baijiayun.groupclassui.container.DismissClickListener;
import com.baijiayun.groupclassui.user.f_2;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.ConstQB;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.DataCleanUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.utils.ClickUtils;
import com.ralronex.wujiaxinli.module.dialog.CommonDialog2;
import com.ralronex.wujiaxinli.module.dialog.DevConfigDialog;
import com.ralronex.wujiaxinli.module.dialog.LogOutDialog;
import com.ralronex.wujiaxinli.module.login.LoginHelper;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Registered under the route path /wujia/mycontent/setting, which is the key other screens use to
 * open it.
 */
@Route(path = "/wujia/mycontent/setting")
public class SettingActivity extends BaseToolbarActivity implements View.OnClickListener {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Shows the value from DataCleanUtil.getCacheSize, set once in initView.
     */
    public TextView cacheSizeText;
    public LogOutDialog logOutDialog;
    public View logoutView;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public final void initView() {
        setToolbarTitle("设置");

        cacheSizeText = (TextView) findViewById(R.id.cacheSize);
        findViewById(R.id.clearCache).setOnClickListener(this);
        logoutView = findViewById(R.id.tv_logout);
        logoutView.setOnClickListener(this);
        findViewById(R.id.accountSettingLyt).setOnClickListener(this);
        findViewById(R.id.platformRules).setOnClickListener(this);
        findViewById(R.id.aboutUsLyt).setOnClickListener(this);
        findViewById(R.id.view_hidden).setOnClickListener(this);
        if (ApplicationProvider.isJfsm()) {
            View privacyAgreementTv = findViewById(R.id.privacyAgreementTv);
            privacyAgreementTv.setVisibility(View.VISIBLE);
            privacyAgreementTv.setOnClickListener(this);
            findViewById(R.id.privacyAgreementLine).setVisibility(View.VISIBLE);
        }

        // The dialog is created only when absent, but its listener is set on every call, so it
        // always refers to this activity.
        if (null == logOutDialog) {
            logOutDialog = new LogOutDialog();
        }
        logOutDialog.listener = new SettingActivity$1(this);

        // getCacheSize can throw; the error is printed and the label keeps its layout text, and
        // all listeners are already set by this point.
        try {
            cacheSizeText.setText(DataCleanUtil.getCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.iv_toolbar_back){
            finish();
        } else if (id == R.id.tv_logout) {
            // This null check guards show, although initView always sets the dialog first.
            if (logOutDialog != null) {
                logOutDialog.show(getSupportFragmentManager(), "LogOutDialog");
            }
        } else if (id == R.id.aboutUsLyt) {
            LiveRoomHelper.buildPostcard("/wujia/mine/aboutOur").navigation(contextActivity);
        } else if (id == R.id.accountSettingLyt) {
            // Account settings need an access token; without one, the login flow starts instead
            // with null arguments.
            if (UserManagerQB.hasAccessToken()) {
                LiveRoomHelper.buildPostcard("/wujia/mine/accountSetting").navigation(contextActivity);
            } else {
                LoginHelper.INSTANCE.loginForOrder(null, null);
            }
        } else if (id == R.id.platformRules) {
            LiveRoomHelper.buildPostcard("/wujia/jswebview").withString("url", AppServerConfig.buildPsyAppUrl("/cashback/platformRules")).navigation(this);
        } else if (R.id.view_hidden == id) {
            // The hidden view opens the developer config dialog only when ClickUtils.isMultiClick
            // returns true, and it always passes validatePassword as true.
            if (ClickUtils.isMultiClick()) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("validatePassword", true);
                DevConfigDialog dialog = new DevConfigDialog();
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), className);
            }
        } else if (R.id.clearCache == id) {
            // Clearing the cache goes through a confirmation dialog instead of running on the tap
            // itself.
            CommonDialog2.Builder builder = new CommonDialog2.Builder(this);
            builder.title = "确定要清除缓存吗？";
            builder.content = "本操作仅清除系统临时缓存";
            builder.positiveText = "确认清除";
            builder.positiveListener = new f_2(this, 11);
            builder.negativeText = "取消";
            builder.negativeListener = new DismissClickListener(22);
            builder.show();
        } else if (R.id.privacyAgreementTv == id) {
            //隐私政策
            LiveRoomHelper.buildPostcardWithBoolean("/wujia/jswebview", "show_title", false)
                    .withString("title", getString(R.string.privacy_policy_raw))
                    .withString("url", AppServerConfig.buildPsyAppUrl(ConstQB.getProjectQrPath())).navigation(this);
        }
        // Tracking runs after every branch, including taps whose id matches none of them.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        // A message with code 208 closes this screen; other codes get only the base class
        // handling.
        if (messageEvent.code == 208) {
            finish();
        }
    }

    @Override
    public final void onResume() {
        // The monitor hooks surround super.onResume, and the visibility check sits between them so
        // that it runs after the base resume.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        // This is checked again on every resume, so a token gained or lost while the screen was
        // away shows up when it returns.
        if (UserManagerQB.hasAccessToken()) {
            logoutView.setVisibility(View.VISIBLE);
        } else {
            logoutView.setVisibility(View.GONE);
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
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
