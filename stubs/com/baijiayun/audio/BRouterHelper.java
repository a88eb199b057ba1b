// Stand-in for the SDK's route helper (com.baijiayun.audio.BRouterHelper): hands on to ARouter.
package com.baijiayun.audio;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public final class BRouterHelper {
    private BRouterHelper() {}

    public static Postcard build(String path) { return ARouter.getInstance().build(path); }
}
