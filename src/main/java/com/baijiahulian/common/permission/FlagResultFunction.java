/*
 * Casts each input and, by selector, passes it with the stored flag to
 * AppPermissions.mapPermission (selector 0) or LPWebServer.mapShortResult (any other selector).
 */
package com.baijiahulian.common.permission;

import com.baijiayun.livecore.network.LPWebServer;
import com.baijiayun.network.model.LPShortResult;

import io.reactivex.functions.Function;

public final class FlagResultFunction implements Function{

    public final boolean flag;

    public final int selector;

    public FlagResultFunction(boolean flag, int selector) {
        this.selector = selector;
        this.flag = flag;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Any nonzero selector takes the short-result branch; a mismatched input type fails with a
        // ClassCastException.
        if (selector == 0)
            return AppPermissions.mapPermission(flag, (Permission) o);
        else
            return LPWebServer.mapShortResult(flag, (LPShortResult) o);
    }
}
