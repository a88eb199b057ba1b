/*
 * Routes three callback sets from one object back to a MainMessageFragment: pull-to-refresh,
 * load-more and banner carousel clicks. Paging calls go to the fragment's MainMessagePresenter,
 * and banner clicks go to ActivityJumpUtils. The listener holds only the fragment reference, so
 * all paging state stays in the presenter.
 */
package com.ralronex.wujiaxinli.module.homemessage;

import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.commonlib.view.viewpager.CycleViewPager;
import com.ralronex.wujiaxinli.module.homemessage.presenter.MainMessagePresenter;
import com.ralronex.wujiaxinli.module.mainhome.bean.BannerListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class MainMessageListener implements OnRefreshListener, OnLoadMoreListener, CycleViewPager.ImageCycleViewListener {
    public final MainMessageFragment fragment;

    public MainMessageListener(MainMessageFragment mainMessageFragment) {
        this.fragment = mainMessageFragment;
    }

    @Override
    public void onItemClick(BannerListBean bannerBean) {
        // The clicked banner bean is passed as the jump data and the fragment's context is the
        // launch context; requireContext() requires the fragment to be attached.
        ActivityJumpUtils.jumpFromJumpableData(this.fragment.requireContext(), bannerBean);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        MainMessagePresenter mainMessagePresenter = (MainMessagePresenter) this.fragment.presenter;
        // The page position comes from the presenter's own nextSeq field, so this listener keeps
        // no cursor of its own between calls.
        mainMessagePresenter.loadConversations(mainMessagePresenter.nextSeq);
    }

    /**
     * Refresh is left entirely to the presenter's refresh(); no paging value is passed from here.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((MainMessagePresenter) this.fragment.presenter).refresh();
    }
}
