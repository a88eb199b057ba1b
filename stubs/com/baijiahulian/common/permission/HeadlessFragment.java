// Part of the stand-in for the permission and photo-picker libraries (com.baijiahulian.common.*): a
// fragment without a view that asks for permissions or starts a picker and hands the result back.
package com.baijiahulian.common.permission;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class HeadlessFragment extends Fragment {
    public interface PermissionResult {
        void onResult(String[] permissions, int[] grantResults);
    }

    public interface ActivityResult {
        void onResult(int resultCode, Intent data);
    }

    private static final String TAG = "com.baijiahulian.common.HeadlessFragment";
    private static int nextCode = 0x2A00;

    private final java.util.Map<Integer, PermissionResult> permissionResults = new java.util.HashMap<>();
    private final java.util.Map<Integer, ActivityResult> activityResults = new java.util.HashMap<>();

    public static HeadlessFragment of(FragmentActivity activity) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (f instanceof HeadlessFragment) return (HeadlessFragment) f;
        HeadlessFragment fragment = new HeadlessFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        return fragment;
    }

    @SuppressWarnings("deprecation")
    public void requestPermissionsFor(String[] permissions, PermissionResult result) {
        int code = nextCode++ & 0xFFFF;
        permissionResults.put(code, result);
        requestPermissions(permissions, code);
    }

    @SuppressWarnings("deprecation")
    public void startForResult(Intent intent, ActivityResult result) {
        int code = nextCode++ & 0xFFFF;
        activityResults.put(code, result);
        startActivityForResult(intent, code);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionResult r = permissionResults.remove(requestCode);
        if (r != null) r.onResult(permissions, grantResults);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResult r = activityResults.remove(requestCode);
        if (r != null) r.onResult(resultCode, data);
    }
}
