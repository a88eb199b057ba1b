/*
 * Result callback for the record-audio permission request, mirroring the camera one. A grant
 * returns at once, and a denial sends the user to the app's page in system settings.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui;

import androidx.activity.result.ActivityResultCallback;

import com.ralronex.common.permission.SettingsCompat;

class PermissionsSettingActivity$3 implements ActivityResultCallback<Boolean> {

    public final PermissionsSettingActivity activity;

    public PermissionsSettingActivity$3(PermissionsSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean recordAudioIsGranted) {
        if (recordAudioIsGranted) {
            return;
        }
        SettingsCompat.openAppSettings(this.activity);
    }
}
