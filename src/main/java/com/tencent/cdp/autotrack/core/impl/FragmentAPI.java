package com.tencent.cdp.autotrack.core.impl;

import com.tencent.cdp.core.mediator.autotrack.IFragmentAPI;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Fragment全埋点控制逻辑的实现类：
 */
public class FragmentAPI implements IFragmentAPI {

    /**
     * Fragment 页面浏览无埋点是否被埋点过
     */
    public boolean fragmentViewTracked = false;

    /**
     * Fragment 页面离开无埋点是否被埋点过
     */
    public boolean fragmentCloseTracked = false;

    /**
     * Fragment 页面全部浏览屏蔽
     */
    public boolean fragmentViewIgnoredAll = false;

    /**
     * Fragment 页面全部离开屏蔽
     */
    public boolean fragmentCloseIgnoredAll = false;

    /**
     * Fragment 页面浏览无埋点黑名单
     */
    public CopyOnWriteArraySet ignoredFragmentPageViews;

    /**
     * Fragment 页面离开无埋点黑名单
     */
    public CopyOnWriteArraySet ignoredFragmentPageCloses;

    /**
     * Fragment 页面浏览无埋点白名单
     */
    public CopyOnWriteArraySet interestFragmentPageViews;

    /**
     * Fragment 页面离开无埋点白名单
     */
    public CopyOnWriteArraySet interestFragmentPageCloses;

}
