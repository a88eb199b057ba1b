/*
 * Routes permission request results to AppPermissions with the stored AppPermissions and tips
 * view. Selector 0 treats the input as a List for handleGrantResults, and any other selector
 * treats it as a Pair for handleGrantPair.
 */
package com.baijiahulian.common.permission;

import android.util.Pair;

import io.reactivex.functions.Function;

import java.util.List;

public final class PermissionResultFunction implements Function {

    public final AppPermissions permissions;

    public final PermissionTipsView tipsView;

    public final int selector;

    public PermissionResultFunction(AppPermissions permissions, PermissionTipsView tipsView, int selector) {
        this.selector = selector;
        this.permissions = permissions;
        this.tipsView = tipsView;
    }

    @Override
    public Object apply(Object o) {
        // A nonzero selector, including a negative one, takes the Pair branch; the wrong input
        // type fails at the cast.
        if (selector == 0)
            return AppPermissions.handleGrantResults(permissions, tipsView, (List) o);
        else
            return AppPermissions.handleGrantPair(permissions, tipsView, (Pair) o);
    }
}
