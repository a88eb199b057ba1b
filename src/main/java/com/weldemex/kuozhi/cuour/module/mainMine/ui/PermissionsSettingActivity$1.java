/*
 * Result callback for the multiple-permission request. If any requested permission was granted it
 * does nothing. Otherwise, including when the result map is empty, it opens the app's system
 * settings page.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui;

import androidx.activity.result.ActivityResultCallback;

import com.ralronex.common.permission.SettingsCompat;

import java.util.Map;

class PermissionsSettingActivity$1 implements ActivityResultCallback<Map<String, Boolean>> {

    public final PermissionsSettingActivity activity;

    public PermissionsSettingActivity$1(PermissionsSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        if (result.containsValue(true)) {
            return;
        }
        SettingsCompat.openAppSettings(this.activity);
    }
}
