package com.ralronex.listener.ui.report;

import com.king.ultraswiperefresh.UltraSwipeRefreshState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback whose mode is fixed at construction. Mode 0 restarts from page 1, and any
 * other mode appends the page after pageIndex. It always returns Unit.
 */
public final class WeekReportRefreshAction implements Function0 {
    // 0 reloads the first page, any other value loads the next page
    public final int mode;
    public final UltraSwipeRefreshState state;
    public final WeekReportViewModel model;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                state.setRefreshing(true);
                // The flag is set before getReports, so observers see the refresh as in progress
                // when the request starts.
                model.isRefreshing().setValue(true);
                model.getReports(1);
                break;
            default:
                state.setLoading(true);
                model.isLoadingMore().setValue(true);
                // pageIndex is read when the callback runs, not when it is built. With pageIndex 3
                // this requests page 4.
                model.getReports(model.getPageIndex() + 1);
                break;
        }
        return Unit.INSTANCE;
    }

    public WeekReportRefreshAction(UltraSwipeRefreshState ultraSwipeRefreshState, WeekReportViewModel weekReportViewModel, int mode) {
        this.mode = mode;
        this.state = ultraSwipeRefreshState;
        this.model = weekReportViewModel;
    }
}
