/*
 * Listener service-settings screen. Most rows open sub-screens (welcome text, guiding phrase,
 * service price, quick reply, profile info). A rest-time row shows and toggles an offline schedule
 * held by ListenerTimeLineViewModel. Red hint dots on the welcome and rest-time rows follow two
 * config booleans that default to true and are set false when the user opens that feature.
 * refreshVisibility re-reads them in initData, on message code 10094, and after the chooser opens.
 * initData also loads the current user's offline setting. The offlineSetting observer draws the
 * switch icon and schedule text, and the saveSuccess observer closes the loading dialog and
 * reloads after a successful update.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.audio.LiveRoomHelper;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.listener.ListenerInfosActivity;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.network.base.IPresenter;
import com.ralronex.wujiaxinli.commonlib.utils.StringUtils;
import com.ralronex.wujiaxinli.commonlib.view.dialog.LoadingDialog;
import com.ralronex.wujiaxinli.module.listener.bean.OfflineSettingBean;
import com.ralronex.wujiaxinli.module.listener.dialog.ListenerTimeLineChooseFragment;
import com.ralronex.wujiaxinli.module.listener.vm.ListenerTimeLineViewModel;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@PageNeedLogin
@Route(path = "/wujia/mine/listenersetting")
public class ListenerSettingActivity extends BaseToolbarActivity implements View.OnClickListener {
    public static final int DEFAULT_STATE = 0;

    /**
     * refreshVisibility null-checks the dots, so it changes nothing for a dot that has not been
     * looked up yet.
     */
    public View welcomeSettingDot;
    public View restTimeSettingDot;
    public ImageView restTimeSettingIcon;
    public TextView restTimeDescText;
    /**
     * Created in initObserver. onClick reads its offlineSettingEntity to decide whether the switch
     * icon turns the schedule off.
     */
    public ListenerTimeLineViewModel timeLineViewModel;
    /**
     * Shown just before updateTaskStatus and dismissed by the saveSuccess observer, so each show
     * must be followed by a saveSuccess emission.
     */
    public LoadingDialog loadingDialog;
    public View listenerInfosLayout;

    @Override
    public final void onReceiveMessage(MessageEvent messageEvent) {
        // Only code 10094 is handled; every other code is ignored.
        switch (messageEvent.code) {
            case 10094:
                refreshVisibility();
                break;
        }
    }

    @Override
    public final void initData() {
        refreshVisibility();

        if (timeLineViewModel != null) {
            // The user id is sent as a string; the result arrives through the offlineSetting
            // observer.
            timeLineViewModel.loadOfflineSetting(String.valueOf(UserManagerQB.getUser().getUserId()));
        }
    }

    public final void showTimeLineChooser() {
        ListenerTimeLineChooseFragment fragment = new ListenerTimeLineChooseFragment();

        Bundle bundle = new Bundle();
        // The "data" argument is always null here, even when a setting has already been loaded.
        bundle.putSerializable("data", null);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "ListenerTimeLineChooseFragment");
        //设置listener自己的开关
        DataStoreUtils.getNewConfig().putBoolean("listener_setting_time_line_fun", false);
        refreshVisibility();
    }

    public final void refreshVisibility() {
        if (welcomeSettingDot != null) {
            // With the key never written, the default true keeps the dot visible; it hides only
            // after onClick or showTimeLineChooser stores false.
            boolean isShow = DataStoreUtils.getNewConfig().getBoolean("listener_setting_welcome_fun", true);
            welcomeSettingDot.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        if (restTimeSettingDot != null) {
            boolean isShow = DataStoreUtils.getNewConfig().getBoolean("listener_setting_time_line_fun", true);
            restTimeSettingDot.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final IPresenter createPresenter() {
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_listener_setting;
    }

    @Override
    public final void initObserver() {
        timeLineViewModel = ViewModelProviders.of(this).get(ListenerTimeLineViewModel.class);
        timeLineViewModel.offlineSetting.observe(this, offlineSetting -> {
            // Status "1", compared case-insensitively, means the schedule is on. The text then
            // reads start-end followed by the formatted weekdays, e.g. "09:00" and "18:00" give
            // "09:00-18:00 " plus the day list. Any other status, null included, shows the closed
            // icon and hides the text. A failed or empty result only shows the message.
            if (offlineSetting.isSuccess() && offlineSetting.getData() != null) {
                OfflineSettingBean bean = (OfflineSettingBean) offlineSetting.getData();
                String taskStatus = bean.getTaskStatus();
                boolean isOpen = "1".equalsIgnoreCase(taskStatus);
                if (isOpen) {
                    restTimeSettingIcon.setImageResource(R.drawable.img_setting_open);
                    restTimeDescText.setVisibility(View.VISIBLE);
                    String scheduler = StringUtils.formatWeekDays(bean.getTaskSchedule());
                    restTimeDescText.setText(bean.getStartTime() + "-" + bean.getEndTime() + " " + scheduler);
                } else {
                    restTimeSettingIcon.setImageResource(R.drawable.img_setting_close);
                    restTimeDescText.setVisibility(View.GONE);
                }
            } else {
                ToastUtil.showToast(0, offlineSetting.getMessage());
            }
        });

        timeLineViewModel.saveSuccess.observe(this, success -> {
            // The dialog is dismissed on both outcomes. On success, initData reloads the setting
            // and refreshes the dots; on failure the old state stays on screen.
            loadingDialog.dismiss();
            if (success) {
                initData();
            }
        });
    }

    @Override
    public final void initView() {
        loadingDialog = LoadingDialog.create(this);
        setToolbarTitle("服务设置");

        listenerInfosLayout = findViewById(R.id.ll_listener_infos);
        welcomeSettingDot = findViewById(R.id.dot_welcome_setting);
        restTimeSettingDot = findViewById(R.id.dot_rest_time_setting);
        restTimeSettingIcon = findViewById(R.id.iv_rest_time_setting);
        restTimeDescText = findViewById(R.id.tv_rest_time_desc);
        // The icon acts as an on/off switch with its own handling; the surrounding row always
        // opens the chooser.
        restTimeSettingIcon.setOnClickListener(this);


        findViewById(R.id.ll_listener_infos).setOnClickListener(this);
        findViewById(R.id.ll_service_price).setOnClickListener(this);
        findViewById(R.id.ll_lead_says_setting).setOnClickListener(this);
        findViewById(R.id.ll_welcome_setting).setOnClickListener(this);
        findViewById(R.id.ll_quick_reply_setting).setOnClickListener(this);
        findViewById(R.id.cl_rest_time_setting).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_welcome_setting) {
            // The flag is cleared before leaving, but this dot is not redrawn until
            // refreshVisibility runs again.
            DataStoreUtils.getNewConfig().putBoolean("listener_setting_welcome_fun", false);
            ARouter.getInstance().build("/wujia/mine/welcomelanguagesetting").navigation(contextActivity);
        } else if (id == R.id.ll_lead_says_setting) {
            LiveRoomHelper.buildPostcard("/wujia/mine/guidinglanguagesetting").navigation(contextActivity);
        } else if (id == R.id.ll_service_price) {
            LiveRoomHelper.buildPostcard("/wujia/mine/incomesetting").navigation(contextActivity);
        } else if (id == R.id.ll_quick_reply_setting) {
            LiveRoomHelper.buildPostcard("/wujia/mine/quickrerply").navigation(contextActivity);
        } else if (id == R.id.cl_rest_time_setting) {
            // The row ignores the current status and always opens the chooser.
            showTimeLineChooser();
        } else if (id == R.id.iv_rest_time_setting) {
            // An enabled rest time is switched off directly; otherwise the chooser opens
            if (timeLineViewModel != null) {
                // A missing entity or missing data means nothing is loaded yet, so the user is
                // sent to the chooser instead of toggling.
                if (timeLineViewModel.offlineSettingEntity == null || timeLineViewModel.offlineSettingEntity.getData() == null) {
                    showTimeLineChooser();
                } else {
                    if ("1".equalsIgnoreCase(((OfflineSettingBean) timeLineViewModel.offlineSettingEntity.getData()).getTaskStatus())) {
                        // Shows the loading dialog first because the saveSuccess observer
                        // dismisses it when updateTaskStatus(0) reports back.
                        loadingDialog.show();
                        timeLineViewModel.updateTaskStatus(0);
                    } else {
                        showTimeLineChooser();
                    }
                }
            } else {
                showTimeLineChooser();
            }
        } else if (id == R.id.ll_listener_infos) {
            // Opens the profile info screen, passing "user/NormalInfo".
            ListenerInfosActivity.Companion.start(this, "user/NormalInfo");
        }
        // Runs for every click, including ids not matched above.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onResume() {
        // Lifecycle overrides wrap the super call between pre and post notifications to the
        // monitoring manager, keeping that order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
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
        // Same pre/super/post wrapping for destruction.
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
