package com.veldavan.face.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.camera.utils.DisplayUtil;

import java.util.ArrayList;

/**
 * Base of the verify screens: window style, and the camera permission, asked once the screen
 * shows; onPermissionResult gets the permissions that were denied.
 */
public abstract class FaceBaseActivity extends Activity {
    private static final int PERMISSION_REQUEST = 1001;
    public boolean customFullScreen;
    public boolean customPortrait;
    public boolean immersiveMode;
    private boolean permissionAsked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToygerConfig.getInstance().context = getApplicationContext();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!permissionAsked) {
            permissionAsked = true;
            if (isPermissionGranted()) {
                onPermissionResult(new ArrayList());
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST);
            }
        }
    }

    public boolean isPermissionGranted() {
        return checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST) {
            ArrayList<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            onPermissionResult(denied);
        }
    }

    public abstract void onPermissionResult(ArrayList list);

    /** Opens the app's page in the system settings, where the user can grant the camera. */
    public void openPermissionSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    public void setImmersive(boolean fullScreen, boolean immersive) {
        customFullScreen = fullScreen;
        immersiveMode = immersive;
        DisplayUtil.setWindowStyle(getWindow(), ToygerConfig.getInstance().displayConfig, fullScreen, customPortrait, immersive);
    }
}
