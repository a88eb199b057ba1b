/*
 * Builds the permission request step of an Observable chain by handing the upstream, the stored
 * permission names, AppPermissions and tips view to AppPermissions. Mode 0 delegates to
 * transformRequest, and any other mode to transformRequestEach.
 */
package com.baijiahulian.common.permission;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public final class PermissionTransformer implements ObservableTransformer {

    public final String[] names;

    public final AppPermissions permissions;

    public final PermissionTipsView tipsView;

    public final int mode;

    public PermissionTransformer(AppPermissions permissions, PermissionTipsView tipsView, String[] names, int mode) {
        this.mode = mode;
        this.permissions = permissions;
        this.tipsView = tipsView;
        this.names = names;
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        // Only mode 0 selects transformRequest; every other value, including negatives, falls to
        // transformRequestEach.
        if (mode == 0) {
            return AppPermissions.transformRequest(permissions, tipsView, names, upstream);
        } else {
            return AppPermissions.transformRequestEach(permissions, tipsView, names, upstream);
        }
    }
}
