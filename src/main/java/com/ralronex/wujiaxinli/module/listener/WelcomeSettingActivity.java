/*
 * Screen where a logged-in user edits a welcome message. WelcomeSettingViewModel loads the current
 * message into the text field, can restore a default text, and saves the edited text. The activity
 * closes when the save succeeds. initObserver must create the view model before initData runs, or
 * nothing is loaded. Each lifecycle callback is wrapped with pre and post notifications to
 * EnhancedActivityLifeCycleManager.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.network.base.IPresenter;
import com.ralronex.wujiaxinli.module.listener.vm.WelcomeSettingViewModel;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

@PageNeedLogin
@Route(path = "/wujia/mine/welcomelanguagesetting")
public class WelcomeSettingActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * Set in initView and then null-checked wherever it is used, so clicks and data that arrive
     * before the layout is bound are ignored.
     */
    public EditText welcomeEditText;
    /**
     * Created in initObserver. initData and onClick check it for null before using it.
     */
    public WelcomeSettingViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_welcome_setting;
    }

    @Override
    public final void initData() {
        // The load runs only if initObserver has already created the view model. After the load, a
        // message event with code 10094 is posted on the default EventBus.
        if (viewModel != null) {
            viewModel.loadWelcome();
        }
        com.baijiayun.audio.LiveRoomHelper.postMessageEvent(10094, EventBus.getDefault());
    }

    @Override
    public final void initObserver() {
        viewModel = ViewModelProviders.of(this).get(WelcomeSettingViewModel.class);
        // A true save result closes the screen. A false or failed save keeps it open with the
        // user's text still in place.
        viewModel.saveResult.observe(this, aBoolean -> {
            if (aBoolean) {
                finish();
            }
        });

        viewModel.welcomeData.observe(this, welcomeResponseBean -> {
            // The field is filled only when the loaded teacher welcome is non-empty. An empty or
            // null value leaves any text already typed unchanged.
            if (!TextUtils.isEmpty(welcomeResponseBean.getTeacherWelcome())) {
                if (welcomeEditText != null) {
                    welcomeEditText.setText(welcomeResponseBean.getTeacherWelcome());
                }
            }
        });
    }

    @Override
    public final IPresenter createPresenter() {
        // Returns null because this screen uses a ViewModel instead of a presenter.
        return null;
    }

    @Override
    public final void initView() {
        setToolbarTitle("欢迎语设置");
        welcomeEditText = findViewById(R.id.et);

        // Save, reset and help all share this activity's onClick, which tells them apart by view
        // id.
        findViewById(R.id.tv_save).setOnClickListener(this);
        findViewById(R.id.tv_reset).setOnClickListener(this);
        findViewById(R.id.help).setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_reset) {
            if (welcomeEditText != null && viewModel != null) {
                // Reset copies getNomalWelcome from the loaded data into the field. If no data has
                // arrived yet, "" is used, and the isEmpty check then leaves the field alone.
                if (!TextUtils.isEmpty(viewModel.welcomeData.getValue() != null ? viewModel.welcomeData.getValue().getNomalWelcome() : "")) {
                    welcomeEditText.setText(viewModel.welcomeData.getValue() != null ? viewModel.welcomeData.getValue().getNomalWelcome() : "");
                }
            }
        } else if (view.getId() == R.id.tv_save) {
            // A missing field or empty text shows a toast and sends nothing. Otherwise the exact
            // text is sent to updateWelcome, and the saveResult observer closes the screen if it
            // succeeds.
            if (welcomeEditText == null || TextUtils.isEmpty(welcomeEditText.getText().toString())) {
                ToastUtil.showToast(0, "请设置欢迎语！");
            } else {
                String welcomeMsg = welcomeEditText.getText().toString();
                if (viewModel != null) {
                    viewModel.updateWelcome(welcomeMsg);
                }
            }
        } else if (view.getId() == R.id.help) {
            // Help opens the "/wujia/jswebview" route with show_title false and the URL that
            // AppServerConfig.buildPsyAppUrl builds for "/cashback/lookHelp".
            com.baijiayun.audio.LiveRoomHelper.buildPostcardWithBoolean("/wujia/jswebview", "show_title", false)
                    .withString("url", AppServerConfig.buildPsyAppUrl("/cashback/lookHelp"))
                    .navigation(this);
        }
        // Each click is reported to CdpAutoTrackHelper after the handling, including clicks on ids
        // that match no branch.
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The manager is notified just before and just after the superclass runs onCreate. The
        // other lifecycle overrides below use the same pattern.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // The pre-destroy notice is sent before super.onDestroy, so the manager is told while the
        // activity is still intact.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        // The pre and post pause notices bracket super.onPause in the same way as the other
        // lifecycle callbacks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        // The resume notices bracket super.onResume, so the monitor's timing covers only the
        // superclass's work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        // The start notices bracket super.onStart in the same way.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        // The stop notices bracket super.onStop, which completes the set of wrapped lifecycle
        // callbacks.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
