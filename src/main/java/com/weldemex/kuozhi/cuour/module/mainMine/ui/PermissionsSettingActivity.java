/*
 * Permission screen with a camera row and a microphone row. Each row's label shows whether every
 * permission in its group is granted. onResume recomputes both labels, so returning from system
 * settings shows the current state. Tapping a fully granted row opens the app's system settings.
 * Otherwise the tap requests the group's first permission through a launcher registered in
 * initData, and a denial in that launcher's callback also leads to system settings.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.audio.LiveRoomHelper;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.util.PermissionDefinitions;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.permission.SettingsCompat;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Reached by route path: MineSetActivity's permission row navigates here with this same string.
 */
@Route(path = "/weldemex/permission_set")
public class PermissionsSettingActivity extends BaseToolbarActivity implements View.OnClickListener {

    public TextView cameraText;
    public TextView micText;
    /**
     * Assigned in initData. onClick calls launch on it, so a tap before initData has run would
     * find null.
     */
    public ActivityResultLauncher<String> cameraPermissionsLauncher = null;
    public ActivityResultLauncher<String> recordAudioPermissionsLauncher = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_permission_setting;
    }

    @Override
    public void initData() {
        // AndroidX requires registerForActivityResult to be called before the activity is started,
        // so these registrations belong in setup code and not in click handlers.
        this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new PermissionsSettingActivity$1(this));
        cameraPermissionsLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new PermissionsSettingActivity$2(this));
        recordAudioPermissionsLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new PermissionsSettingActivity$3(this));
    }

    @Override
    public void initView() {

        cameraText = findViewById(R.id.tv_camera_btn);
        micText = findViewById(R.id.tv_mic_btn);

        findViewById(R.id.toolbar_back).setOnClickListener(this);
        cameraText.setOnClickListener(this);
        micText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_camera_btn) {
            // A fully granted group has nothing left to request, so the tap opens system settings
            // instead, where the user can change it.
            if (hasAllPermissions(PermissionDefinitions.CAMERA_PERMISSIONS)) {
                SettingsCompat.openAppSettings(PermissionsSettingActivity.this);
            } else {
                // Only the group's first permission is requested, so the array must be non-empty.
                // Any later entries are checked by hasAllPermissions but not requested here.
                cameraPermissionsLauncher.launch(PermissionDefinitions.CAMERA_PERMISSIONS[0]);
            }
        } else if (v.getId() == R.id.tv_mic_btn) {
            if (hasAllPermissions(PermissionDefinitions.RECORD_AUDIO_PERMISSIONS)) {
                SettingsCompat.openAppSettings(PermissionsSettingActivity.this);
            } else {
                recordAudioPermissionsLauncher.launch(PermissionDefinitions.RECORD_AUDIO_PERMISSIONS[0]);
            }
        } else if (v.getId() == R.id.toolbar_back) {
            finish();
        } else if (v.getId() == R.id.destroy_account) {
            LiveRoomHelper.buildPostcard("/weldemex/mine_set/destroyaccount").navigation(currentActivity);
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();

        // 是否有视频&&音频权限
        boolean isOpenCameraPermission = hasAllPermissions(PermissionDefinitions.CAMERA_PERMISSIONS);
        // Refreshing after super.onResume picks up grants or revocations made in system settings
        // or in the request dialog while the screen was covered.
        if (isOpenCameraPermission) {
            updatePermissionStatus(cameraText, true);
        } else {
            updatePermissionStatus(cameraText, false);
        }

        boolean isOpenRecordAudioPermission = hasAllPermissions(PermissionDefinitions.RECORD_AUDIO_PERMISSIONS);
        if (isOpenRecordAudioPermission) {
            updatePermissionStatus(micText, true);
        } else {
            updatePermissionStatus(micText, false);
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    // 所有权限是否都打开
    public boolean hasAllPermissions(String[] permissions) {

        // Returns false at the first permission that is not granted. An empty array never enters
        // the loop and counts as all granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    // 根据权限更新状态
    public void updatePermissionStatus(TextView text, boolean isOpen) {

        int message = isOpen ? R.string.has_been_opened : R.string.go_to_set;
        int color = isOpen ? R.color.es_green : R.color.color_898D89;

        text.setText(message);
        // Context.getColor(int) needs API level 23 or higher.
        text.setTextColor(getColor(color));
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
