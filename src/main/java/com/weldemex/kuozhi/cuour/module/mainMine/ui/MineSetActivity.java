/*
 * Settings screen of the mine section. It binds the setting rows, shows the app version and cache
 * size, and sends each tap through one onClick to a routed page, a dialog, the app market or a web
 * page. initView builds two SureTitleDialog confirmations whose callbacks reach back into this
 * activity's presenter and cache label. Rows that need an account are hidden or lead to login when
 * no user is logged in. Sign-out goes through the SignOutPresenter created with this activity as
 * its view, and both of its results clear the local session and close the screen.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.audio.LiveRoomHelper;
import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.common.dialog.SettingPwdDialog;
import com.weldemex.kuozhi.cuour.module.mainMine.contract.SignOutContract;
import com.weldemex.kuozhi.cuour.module.mainMine.presenter.SignOutPresenter;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.user.UserSyncManager;
import com.ralronex.common.utils.AdvisoryLauncher;
import com.ralronex.common.utils.AppUtil;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.common.utils.Const;
import com.ralronex.common.utils.DataCleanUtil;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.login.LoginHelper;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.Date;

/**
 * Registered with ARouter under this path, so other screens open it by this string rather than by
 * class reference.
 */
@Route(path = "/weldemex/mine_set")
public class MineSetActivity extends BaseToolbarActivity<SignOutPresenter> implements View.OnClickListener, SignOutContract.ISignOutView {

    public static final int DEFAULT_CODE = 0;

    public LinearLayout editInfoLayout, editPhoneLayout, resetPwdLayout;
    public LinearLayout cleanCacheLayout, versionLayout, offlineSetLayout;
    public LinearLayout infoPushLayout, givePraiseLayout;
    public LinearLayout privacyProtocolLayout;
    public LinearLayout userProtocolLayout;
    public LinearLayout feedbackLayout, permissionSettingLayout;
    public TextView logoutText;
    public TextView versionText;
    /**
     * The clear-cache callback also writes this label after deleting the cache, so it must be
     * bound in initView before that dialog can be shown.
     */
    public TextView cacheCountText;
    public SureTitleDialog signOutDialog;
    public SureTitleDialog clearCacheDialog;
    public LoadDialog loadDialog;
    public ImageView backImage;
    public View lineView;
    /**
     * Time in milliseconds of the previous tap on the settings title. Starting at 0 makes the
     * first tap's gap far larger than one second, so counting starts at 1.
     */
    public Long lastClickTime = 0L;
    /**
     * Number of consecutive quick taps on the settings title, held at 5 once the password dialog
     * opens.
     */
    public int clickCount = 1;
    public TextView settingText;
    public View destroyAccountView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_setting;
    }

    @Override
    public void initView() {
        editInfoLayout = findViewById(R.id.ll_editInfo);
        editPhoneLayout = findViewById(R.id.ll_editphone);
        resetPwdLayout = findViewById(R.id.ll_reset_pwd);
        cleanCacheLayout = findViewById(R.id.ll_clean_cache);
        versionLayout = findViewById(R.id.ll_version_name);
        offlineSetLayout = findViewById(R.id.ll_offline_set);
        infoPushLayout = findViewById(R.id.ll_info_push);
        givePraiseLayout = findViewById(R.id.ll_give_praise);

        privacyProtocolLayout = findViewById(R.id.ll_privacy_protocol);
        userProtocolLayout = findViewById(R.id.ll_user_protocol);
        feedbackLayout = findViewById(R.id.ll_feedback);
        permissionSettingLayout = findViewById(R.id.ll_permission_setting);
        destroyAccountView = findViewById(R.id.destroy_account);

        logoutText = findViewById(R.id.tv_logout);
        versionText = findViewById(R.id.tv_version);
        cacheCountText = findViewById(R.id.tv_cache_count);
        backImage = findViewById(R.id.toolbar_back);
        lineView = findViewById(R.id.view_line);
        settingText = findViewById(R.id.text_set);


        loadDialog = LoadDialog.create(contextActivity);
        try {
            // Any exception from measuring the cache is swallowed, so a failed read never stops
            // the rest of the view setup below.
            cacheCountText.setText(DataCleanUtil.getCacheSize(this));
        } catch (Exception e) {
            // the cache size label keeps its text when the size cannot be read
        }
        editInfoLayout.setOnClickListener(this);
        editPhoneLayout.setOnClickListener(this);
        resetPwdLayout.setOnClickListener(this);
        cleanCacheLayout.setOnClickListener(this);
        versionLayout.setOnClickListener(this);
        offlineSetLayout.setOnClickListener(this);
        infoPushLayout.setOnClickListener(this);
        givePraiseLayout.setOnClickListener(this);
        logoutText.setOnClickListener(this);
        backImage.setOnClickListener(this);
        cacheCountText.setOnClickListener(this);
        privacyProtocolLayout.setOnClickListener(this);
        userProtocolLayout.setOnClickListener(this);
        settingText.setOnClickListener(this);
        destroyAccountView.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        permissionSettingLayout.setOnClickListener(this);
        versionText.setText(String.format(getString(R.string.app_version), CommonUtil.getVersionName(contextActivity)));
        // Both confirmation dialogs are built once here and the same instances are shown again on
        // every tap.
        signOutDialog = new SureTitleDialog();
        signOutDialog.title = getString(R.string.confirm_exit);
        signOutDialog.content = getString(R.string.Confirm_exit_study);
        signOutDialog.callBack = new MineSetActivity$1(this);
        // Only the clear-cache dialog overrides its confirm button text. Its callback deletes the
        // cache and refreshes cacheCountText.
        clearCacheDialog = new SureTitleDialog();
        clearCacheDialog.title = getString(R.string.clear_cache);
        clearCacheDialog.sureText = "确认清除";
        clearCacheDialog.content = getString(R.string.clear_cache_content);
        clearCacheDialog.callBack = new MineSetActivity$2(this);

        // Row visibility is set only here, so it reflects the login state at the moment initView
        // ran.
        if (!UserManagerKT.isLogin()) {
            destroyAccountView.setVisibility(View.GONE);
            resetPwdLayout.setVisibility(View.GONE);
            logoutText.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        } else {
            destroyAccountView.setVisibility(View.VISIBLE);
            resetPwdLayout.setVisibility(View.VISIBLE);
            logoutText.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        }

        View jsBridge = findViewById(R.id.ll_js_bridge);
        // The JS bridge test row becomes visible and clickable only in debug builds. Otherwise it
        // keeps its layout visibility and gets no listener.
        if (AppUtil.isDebug(this)) {
            jsBridge.setVisibility(View.VISIBLE);
            jsBridge.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Dispatches on the id of the tapped view. Every branch that does not return early falls
     * through to the tracking call at the end, so each tap is recorded once.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_permission_setting) {
            LiveRoomHelper.buildPostcard("/weldemex/permission_set").navigation(contextActivity);
        } else if (v.getId() == R.id.ll_feedback) {
            AdvisoryLauncher.Builder builder = new AdvisoryLauncher.Builder();
            builder.context = currentActivity;
            builder.build().openCustomerService();
        } else if (v.getId() == R.id.ll_editInfo) {
            // Without a login, the profile, phone and password rows start the login flow and
            // return. Tracking is called before the return because the shared tracking call at the
            // end is skipped.
            if (!UserManagerKT.isLogin()) {
                LoginHelper.INSTANCE.loginForOrder(null, null);
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            LiveRoomHelper.buildPostcard("/weldemex/mine_info").navigation(contextActivity);
        } else if (v.getId() == R.id.ll_editphone) {
            if (!UserManagerKT.isLogin()) {
                LoginHelper.INSTANCE.loginForOrder(null, null);
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            LiveRoomHelper.buildPostcard("/weldemex/mine_set/check_phone").navigation(contextActivity);
        } else if (v.getId() == R.id.ll_reset_pwd) {
            if (!UserManagerKT.isLogin()) {
                LoginHelper.INSTANCE.loginForOrder(null, null);
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            LiveRoomHelper.buildPostcard("/weldemex/mine_set/revise_pwd").navigation(contextActivity);
        } else if (v.getId() == R.id.ll_clean_cache) {
            clearCacheDialog.showSafely(getSupportFragmentManager());
        } else if (v.getId() == R.id.ll_version_name) {
            // the version row has no action
        } else if (v.getId() == R.id.ll_offline_set) {
            LiveRoomHelper.buildPostcard("/weldemex/mine_set/offline_set").navigation(contextActivity);
        } else if (v.getId() == R.id.ll_info_push) {
            LiveRoomHelper.buildPostcard("/weldemex/mine_set/msg_push").navigation(contextActivity);
        } else if (v.getId() == R.id.ll_give_praise) {
            String url = "market://details?id=" + getPackageName();
            Intent video = new Intent("android.intent.action.VIEW",
                    Uri.parse(url));
            // Asks the package manager whether any installed activity handles the market URI. With
            // zero matches a toast is shown instead, because starting an intent nobody handles
            // would throw ActivityNotFoundException.
            if (getPackageManager().queryIntentActivities(video, 0).size() > 0) {
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                ToastUtil.showToast(0, "无法打开应用市场");
            }
        } else if (v.getId() == R.id.tv_logout) {
            signOutDialog.showSafely(getSupportFragmentManager());
        } else if (v.getId() == R.id.ll_privacy_protocol) {
            // The privacy row opens through a Const helper. The user agreement row below builds
            // its web view route directly, passing a title and the agreement URL.
            Const.UserProtocol.openUserProtocol(this);
        } else if (v.getId() == R.id.ll_user_protocol) {

            ARouter.getInstance().build("/weldemex/webview")
                    .withString("title", "用户协议")
                    .withString("url", Const.UserProtocol.getUserProtocolUrl())
                    .navigation(currentActivity);
        } else if (v.getId() == R.id.ll_js_bridge) {
            ARouter.getInstance().build("/weldemex/webview")
                    .withString("title", "JsBridge测试")
                    .withString("url", "file:///android_asset/test.html")
                    .navigation(currentActivity);
        } else if (v.getId() == R.id.toolbar_back) {
            finish();
        } else if (v.getId() == R.id.text_set) {
            // five taps less than a second apart open the password settings dialog
            long currentTime = (new Date()).getTime();
            // Example: taps at t, t+400, t+900, t+1300 and t+1800 ms each come under 1000 ms after
            // the previous one. The count goes 1, 2, 3, 4, 5 and the dialog opens on the fifth
            // tap. A pause of one second or more resets the count to 1.
            if (currentTime - lastClickTime < 1000) {
                clickCount++;
            } else {
                clickCount = 1;
            }
            lastClickTime = currentTime;
            if (clickCount >= 5) {
                // Holding the count at 5 stops it from growing, so another tap within a second
                // keeps it at 5 and opens a further dialog.
                clickCount = 5;
                BaseDialogFragment baseDialogFragment = new SettingPwdDialog();
                // Neither a touch outside the dialog nor the back key can dismiss it.
                baseDialogFragment.canceledOnTouchOutside = false;
                baseDialogFragment.cancelable = false;
                baseDialogFragment.showSafely(getSupportFragmentManager());
            }

        } else if (v.getId() == R.id.destroy_account) {
            LiveRoomHelper.buildPostcard("/weldemex/mine_set/destroyaccount").navigation(currentActivity);
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onSignOutSuccess() {
        ToastUtil.showToast(0, getString(R.string.sign_out_success));
        // The session is cleared before finish, so it is already gone by the time the screen
        // closes.
        UserSyncManager.clearUserSession();
        finish();
    }

    @Override
    public void showError(String msg) {
        loadDialog.dismiss();
    }

    @Override
    public void showMessage(String msg) {
        // Shows the loading dialog and ignores the message text. showError is the matching call
        // that hides it.
        loadDialog.show();
    }

    @Override
    public void onSignOutError(String error) {
        // A failed sign-out takes the success path too. The user sees the success toast, the local
        // session is cleared and the screen closes, whatever the error was.
        onSignOutSuccess();
    }

    @Override
    public IPresenter createPresenter() {
        // Passes this activity as the view, so the presenter can call back its SignOutContract
        // methods.
        return new SignOutPresenter(this);
    }

    @Override
    public void onReceiveMessage(MessageEvent event) {
        super.onReceiveMessage(event);
        // Only event code 20 is handled here, and it closes this screen. Every other code gets
        // only the base class handling done just above.
        switch (event.code) {
            case 20:
                finish();
                break;
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        // Each lifecycle override places the super call between the monitor's pre and post
        // callbacks for the same phase, so the monitor sees the whole span of the framework work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
