// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout; 1.x is not served, 2.x moved
// to another package and API). Pull-to-refresh is AndroidX's SwipeRefreshLayout; load-more is asked
// for when the content is scrolled to its end. The callers were built against a shrunk build of the
// library, so besides the plain names this class has the short names of the fields they set (I0, d1,
// p1, S0).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    /** Whether pull-to-refresh is on. */
    public boolean I0 = true;
    /** Called when a refresh starts (SwipeRefreshLayout's own OnRefreshListener type shadows the import). */
    public com.scwang.smartrefresh.layout.listener.OnRefreshListener d1;
    /** Distance in pixels that the refresh spinner travels down; 0 keeps the default. */
    public int p1;
    /** Kept as set; nothing reads it here. */
    public boolean S0 = true;

    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore;
    private boolean noMoreData;
    private boolean loading;
    private RefreshHeader header;
    private RefreshState state = RefreshState.None;
    private View scrollTarget;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(this::dispatchRefresh);
    }

    /** The library's LayoutParams are margin params; callers set margins on the content's. */
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                header = (RefreshHeader) child;
                // The header is taken out of the view tree, so here it is only told state changes
                // and never shown; the library keeps the header above the content and draws it
                // while the user pulls.
                removeViewAt(i);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        watchContentScroll();
    }

    /**
     * Load more is asked for only when a downward scroll reaches the end of the content. There is
     * no pull-up gesture, so content too short to scroll never asks. In the library, pulling up
     * past the end also starts a load.
     */
    private void watchContentScroll() {
        View content = null;
        for (int i = 0; i < getChildCount() && content == null; i++) {
            View child = getChildAt(i);
            if (child instanceof ViewGroup) {
                content = findScrollable(child);
                if (content == null) {
                    content = child;
                }
            }
        }
        if (content == null || content == scrollTarget) {
            return;
        }
        scrollTarget = content;
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) {
                        loadMoreIfAtEnd(recyclerView);
                    }
                }
            });
        } else {
            content.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (y > oldY) {
                    loadMoreIfAtEnd(v);
                }
            });
        }
    }

    private static View findScrollable(View view) {
        if (view instanceof RecyclerView || view instanceof AbsListView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void loadMoreIfAtEnd(View content) {
        if (!content.canScrollVertically(1)) {
            dispatchLoadMore();
        }
    }

    private void dispatchLoadMore() {
        if (!enableLoadMore || noMoreData || loading || isRefreshing() || loadMoreListener == null) {
            return;
        }
        loading = true;
        setState(RefreshState.Loading);
        loadMoreListener.onLoadMore(this);
    }

    private void dispatchRefresh() {
        setState(RefreshState.Refreshing);
        if (d1 != null) {
            d1.onRefresh(this);
        }
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        state = newState;
        if (header != null && oldState != newState) {
            header.onStateChanged(this, oldState, newState);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return I0 && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return I0 && super.onStartNestedScroll(child, target, nestedScrollAxes);
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    // ---- refresh ----

    /** Shows the refresh spinner and starts a refresh, as a pull would. */
    public boolean autoRefresh() {
        if (!I0 || isRefreshing()) {
            return false;
        }
        if (p1 > 0) {
            setProgressViewEndTarget(false, p1);
        }
        post(() -> {
            setRefreshing(true);
            dispatchRefresh();
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        // RefreshFinish and None are set back to back, so the header gets no closing phase. The
        // library animates the header back before it returns to None.
        setState(RefreshState.RefreshFinish);
        setState(RefreshState.None);
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        I0 = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        d1 = listener;
        return this;
    }

    // ---- load more ----

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || listener != null;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        d1 = listener;
        return setOnLoadMoreListener(listener);
    }

    public RefreshLayout finishLoadMore(boolean success) {
        loading = false;
        if (state == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            setState(RefreshState.None);
        }
        return this;
    }

    /** Ends the load after delayed ms; with noMoreData no further page is asked for. */
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        postDelayed(() -> {
            finishLoadMore(success);
            if (noMoreData) {
                this.noMoreData = true;
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    /** Ends the load and asks for no further page until setNoMoreData(false). */
    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        noMoreData = true;
        return this;
    }

    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

}
