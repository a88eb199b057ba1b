/*
 * Pull-to-refresh and load-more callback for the teacher list. Depending on kind, it marks the
 * swipe state and a view model flag, then asks the view model to load either page 1 or the page
 * after the current one.
 */
package com.ralronex.qbbenefit.ui.teacherlist;

import com.king.ultraswiperefresh.UltraSwipeRefreshState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TeacherListRefreshAction implements Function0 {
    // 0 reloads from the first page, any other value loads the next page
    public final int kind;
    public final UltraSwipeRefreshState refreshState;
    public final TeacherListViewModel viewModel;

    public TeacherListRefreshAction(UltraSwipeRefreshState ultraSwipeRefreshState, TeacherListViewModel teacherListViewModel, int i) {
        this.kind = i;
        this.refreshState = ultraSwipeRefreshState;
        this.viewModel = teacherListViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        UltraSwipeRefreshState ultraSwipeRefreshState = this.refreshState;
        TeacherListViewModel teacherListViewModel = this.viewModel;
        // Kind 0 is the full reload: it sets isLoading, resets zxVer to 0 and requests page 1.
        switch (this.kind) {
            case 0:
                ultraSwipeRefreshState.k(true);
                teacherListViewModel.isLoading.setValue(Boolean.TRUE);
                teacherListViewModel.zxVer = 0;
                teacherListViewModel.loadTeachers(1);
                break;
            default:
                ultraSwipeRefreshState.j(true);
                teacherListViewModel.isRefreshing.setValue(Boolean.TRUE);
                // The next page is derived from the view model's current page, so two calls made
                // before page changes request the same page twice.
                teacherListViewModel.loadTeachers(teacherListViewModel.page + 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
