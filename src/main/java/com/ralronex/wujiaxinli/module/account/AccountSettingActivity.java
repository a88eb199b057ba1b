/*
 * Account settings screen at route /wujia/mine/accountSetting. It shows the user's id and mobile,
 * opens the password change flow and runs account log-off. initView must run before a log-off,
 * since it creates the loading dialog that the request shows and DismissLoadingAction later
 * dismisses. A successful log-off is handled by AccountSettingActivity$2, which finishes the
 * screen. Each lifecycle callback is wrapped in pre and post calls to
 * EnhancedActivityLifeCycleManager around super.
 */
package com.ralronex.wujiaxinli.module.account;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.user.UserQB;
import com.ralronex.common.utils.AppUtil;
import com.ralronex.qbbenefit.ui.setting.SideEffectConsumer;
import com.ralronex.userauth.AuthActivity;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.view.dialog.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.view.dialog.LoadingDialog;
import com.ralronex.wujiaxinli.module.dialog.LogOffDialog;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.text.StringsKt;

@Route(path = "/wujia/mine/accountSetting")
public class AccountSettingActivity extends BaseToolbarActivity implements View.OnClickListener {
    /**
     * Passed as the first argument of every toast the log-off subscriber shows.
     */
    public final static int DEFAULT_CODE = 0x00;
    /**
     * Also used by the log-off subscriber as the view to post the delayed finish through.
     */
    public TextView passwordTv;
    /**
     * Created in initView, shown when the log-off request starts and dismissed by
     * DismissLoadingAction.
     */
    public LoadingDialog loadingDialog;
    public LogOffDialog logOffDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_account_setting;
    }

    @Override
    public final void initData() {
        logOffDialog = new LogOffDialog();
        // onConfirm only closes the dialog. The log-off request runs from onCancel.
        logOffDialog.listener = new BaseDialogFragment.OnclickListener() {
            @Override
            public void onConfirm() {
                if (logOffDialog != null) {
                    logOffDialog.dismissAllowingStateLoss();
                }
            }

            @Override
            public void onCancel() {
                if (logOffDialog != null) {
                    logOffDialog.dismissAllowingStateLoss();
                }
                // Shown on the main thread before the request is built. The doOnTerminate step
                // below hides it again.
                loadingDialog.show();
                // The call runs on the io scheduler, and SideEffectConsumer(7) is applied on
                // subscribe. observeOn switches to the main thread, so the termination action and
                // the subscriber both touch views there. doOnTerminate fires on success and error
                // alike, so the loading dialog is dismissed either way.
                ApiUtil.getInstance().createServerApi(RetrofitApi.class).logoutUser()
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new SideEffectConsumer(7))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(new DismissLoadingAction(AccountSettingActivity.this))
                        .subscribe(new AccountSettingActivity$2(AccountSettingActivity.this));
            }
        };
    }

    @Override
    public final void initView() {
        setToolbarTitle("账号设置");
        loadingDialog = LoadingDialog.create(this);
        passwordTv = findViewById(R.id.tv_update_pwd);
        passwordTv.setOnClickListener(this);
        // Hides the password entry only when isJfsm is true and isCanChoose is false.
        if (ApplicationProvider.isJfsm() && !AppUtil.isCanChoose(this)) {
            passwordTv.setVisibility(View.GONE);
        }
        findViewById(R.id.tv_logoff).setOnClickListener(this);
        TextView userIdTv = findViewById(R.id.userIdTv);
        TextView phoneNumTv = findViewById(R.id.phoneNumTv);
        UserQB userQB = UserManagerQB.getUser();
        // The numeric id is turned into text with String.valueOf, so setText gets a string and not
        // a resource id.
        userIdTv.setText(String.valueOf(userQB.getUserId()));
        phoneNumTv.setText(userQB.getMobile());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_update_pwd) {
            // AuthActivity.Companion's enabled flag is set to false before starting it.
            AuthActivity.Companion.setEnabled(false);
            // The replace swaps the placeholder for "false", so the route passed is
            // "changePassword?/false".
            AuthActivity.Companion.start(this, StringsKt.replace("changePassword?/{fromWeekPwd}", "{fromWeekPwd}", "false", false));
        } else if (id == R.id.tv_logoff) {
            // Tagged with the inherited className. The dialog's listener was set up in initData,
            // which must therefore have run.
            logOffDialog.show(getSupportFragmentManager(), className);
        }
        // Every click is reported to tracking after it is handled, including clicks on views other
        // than the two matched.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Pre hooks run before super and post hooks after it. The same ordering is kept in every
        // lifecycle override below.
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
