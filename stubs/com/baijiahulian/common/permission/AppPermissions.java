// Stand-in for the permission library (com.baijiahulian.common.permission.AppPermissions): asks Android for
// permissions through a fragment without a view and emits whether all were granted.
package com.baijiahulian.common.permission;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AppPermissions {
    private final Context context;

    private AppPermissions(Context context) { this.context = context; }

    public static AppPermissions newPermissions(Context context) { return new AppPermissions(context); }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(String... permissions) { return request(null, permissions); }

    /** Emits true when every permission is granted; the tips view shows while Android asks. */
    public Observable<Boolean> request(PermissionTipsView tips, String... permissions) {
        boolean all = true;
        for (String p : permissions) all &= isGranted(p);
        if (all) return Observable.just(true);
        FragmentActivity activity = activity(context);
        if (activity == null) return Observable.just(false);
        return Observable.<Boolean>create(emitter -> {
            if (tips != null) tips.show();
            HeadlessFragment.of(activity).requestPermissionsFor(permissions, (names, results) -> {
                if (tips != null) tips.dismiss();
                boolean granted = results.length == names.length;
                for (int r : results) granted &= r == PackageManager.PERMISSION_GRANTED;
                emitter.onNext(granted);
                emitter.onComplete();
            });
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    static FragmentActivity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
