package com.baijiayun.liveuibase.toolbox.lottery;

import com.ralronex.common.network.exception.ApiException;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Callbacks of the live lesson ticket and the learn page: as an Observable source it fails at once
 * with "json is null" (kind 7, a ticket answer without data); as a refresh listener (kind 5) a pull
 * does nothing.
 */
public final class LotteryCallbackDispatcher implements OnRefreshListener, ObservableOnSubscribe {
    public final int mode;

    public LotteryCallbackDispatcher(int mode) {
        this.mode = mode;
    }

    /**
     * The Object argument is not stored; only the int is kept, as the mode.
     */
    public LotteryCallbackDispatcher(Object obj, int mode) {
        this.mode = mode;
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        // Every subscription fails at once with this ApiException and never emits an item,
        // whatever the mode.
        observableEmitter.onError(new ApiException("-1", "json is null"));
    }
}
