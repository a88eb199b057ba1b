/*
 * Builds a tab bar across the top of the PPT area for admin users whenever a PPT window is
 * maximized, either full screen or in sync. refreshTabs reads the shared window queue and the
 * full-screen and max-screen windows from the router. It hides each window's own title and
 * rebuilds one tab per window, with a close icon on each tab and two buttons on the bar that
 * change the current window's layout. Tab clicks call switchTab on the current maximized window.
 * Close clicks go through closeTab, which hands the maximized state to another window before
 * publishing a close event. show only toggles visibility and does not rebuild the tabs.
 */
package com.baijiayun.groupclassui.window.ppt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.baijiayun.bjyutils.drawable.DrawableBuilder;
import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.layer.BaseLayerOfProfessionalClass;
import com.baijiayun.liveuibase.toolbox.browser.Tuple;
import com.baijiayun.liveuibase.utils.BaseUtilsKt;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.jetbrains.annotations.NotNull;

public class PPTTabLayer extends BaseLayerOfProfessionalClass {
    /**
     * Preferred tab width in dp; refreshTabs shrinks it when the tabs would not fit the
     * full-screen width.
     */
    private static final int TAB_WIDTH = 200;
    private final Context context;
    /**
     * The three button icons are loaded lazily by initDrawables on the first refreshBtn call.
     */
    protected Drawable fullDrawable;
    protected Drawable fullResetDrawable;
    protected Drawable maxResetDrawable;
    /**
     * These are rebound to a freshly inflated bar on every admin refreshTabs, and stay null until
     * the first one.
     */
    private ImageView ivMaxFull;
    private ImageView ivMaxSync;

    /**
     * Background for the selected tab, built once and reused on later refreshes.
     */
    private Drawable tabSelectedDrawable;

    public PPTTabLayer(@NotNull Context context) {
        this(context, null);
    }

    private void initDrawables() {
        fullDrawable = ContextCompat.getDrawable(context, R.drawable.ic_title_full_to_full_layer);
        fullResetDrawable = ContextCompat.getDrawable(context, R.drawable.ic_title_full_reset_to_sync_layer);
        maxResetDrawable = ContextCompat.getDrawable(context, R.drawable.ic_title_max_reset_to_sync_layer);
    }

    /**
     * If the closing window is maximized, it first calls switchTab to pass that state to the last
     * window left in a copy of the list. For example, closing C from [A, B, C] picks B, and
     * closing A picks C. A maximized window that is the only one is not closed. A window that is
     * not maximized is closed directly. Every path records the click.
     */
    private void closeTab(final PPTWindow window, final List<PPTWindow> allPPTWindows, View view) {
        if (window.isMaxInSync() || window.isMaxInFull()) {
            if (!allPPTWindows.isEmpty() && allPPTWindows.size()  > 1) {
                // Works on a copy because the same list is shared by every tab's close listener.
                final List<PPTWindow> list = new ArrayList<>(allPPTWindows);
                final boolean removed = list.remove(window);
                if (removed) {
                    PPTWindow newWindow = list.get(list.size() - 1);
                    // This only matches if the list held the window twice, since remove drops only
                    // the first occurrence.
                    if (newWindow == window) {
                        CdpAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    window.switchTab(newWindow);
                }
            } else {
                //can't close the last one.
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
        // Closing is requested by publishing the window id on the ClosePPTWindow subject.
        router.getSubjectByKey(EventKey.ClosePPTWindow)
                .onNext(new Tuple<>(window.getId()));
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    private static void switchToTab(final PPTWindow curPPTWindow, final PPTWindow newPPTWindow, View view) {
        curPPTWindow.switchTab(newPPTWindow);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Clears the receive-order flag, then flips the window between maximized-in-full and
     * reset-in-full.
     */
    private static void toggleFull(final PPTWindow curPPTWindow, View view) {
        curPPTWindow.setReceiveOrder(false);
        if (curPPTWindow.isMaxInFull()) {
            curPPTWindow.resetInFull();
        } else {
            curPPTWindow.maxInFull();
        }
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Clears the receive-order flag, then resets the window out of its sync-maximized layout.
     */
    private static void resetSync(final PPTWindow curPPTWindow, View view) {
        curPPTWindow.setReceiveOrder(false);
        curPPTWindow.resetInSync();
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * When the window is full screen, the sync button is hidden and the full button shows the
     * reset icon. Otherwise both buttons are shown with their normal icons. Until refreshTabs has
     * inflated the bar, ivMaxSync is null and nothing changes.
     */
    public void refreshBtn(boolean maxInFully) {
        if (!BaseUtilsKt.isAdmin(router.getLiveRoom())) {
            return;
        }
        if (fullDrawable == null) {
            initDrawables();
        }

        if (maxInFully) {
            if (ivMaxSync != null) {
                ivMaxSync.setVisibility(INVISIBLE);
                ivMaxFull.setImageDrawable(fullResetDrawable);
            }
        } else {
            if (ivMaxSync != null) {
                ivMaxSync.setVisibility(VISIBLE);
                ivMaxSync.setImageDrawable(maxResetDrawable);
                ivMaxFull.setImageDrawable(fullDrawable);
            }
        }
    }

    /**
     * Inflates a new bar on each call and replaces the old one, so the listeners always capture
     * the current window state.
     */
    public void refreshTabs() {
        if (!BaseUtilsKt.isAdmin(router.getLiveRoom())) {
            return;
        }
        View view = View.inflate(context, R.layout.bjy_group_layout_ppt_tab, null);
        ivMaxFull = view.findViewById(R.id.window_titled_max_in_full_layer);
        ivMaxSync = view.findViewById(R.id.window_titled_max_in_sync_layer);
        LinearLayout titleBar = view.findViewById(R.id.window_titled_title_container);
        // Drops the previous bar before anything else, so every early return below leaves the
        // layer empty.
        removeAllViews();
        titleBar.removeAllViews();
        ConcurrentLinkedQueue<PPTWindow> allPPTWindows = (ConcurrentLinkedQueue<PPTWindow>) router.getQueueByKey(EventKey.PPTWindows, PPTWindow.class);
        if (allPPTWindows == null || allPPTWindows.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }

        final PPTWindow fullPPTWindow = router.getValueByKey(EventKey.FullScreenPPTWindow, PPTWindow.class);
        final PPTWindow maxPPTWindow = router.getValueByKey(EventKey.MaxScreenPPTWindow, PPTWindow.class);

        // no full or max window: every window shows its own title
        if (fullPPTWindow == null && maxPPTWindow == null) {
            for (PPTWindow window : allPPTWindows) {
                window.showTitle();
            }
            setVisibility(GONE);
            return;
        }
        // A copy lets the code index the windows and hand one fixed snapshot to all close
        // listeners.
        List<PPTWindow> list = new ArrayList<>(allPPTWindows);
        // With one window there is nothing to switch to, so that window keeps its own title and
        // the bar stays hidden.
        if (list.size() == 1) {
            PPTWindow window = list.get(0);
            if (window != null) {
                window.showTitle();
            }
            setVisibility(GONE);
            return;
        }

        for (PPTWindow window : list) {
            window.hideTitle();
        }
        setVisibility(View.VISIBLE);
        if (tabSelectedDrawable == null) {
            tabSelectedDrawable = new DrawableBuilder()
                    .solidColor(0x66313847)
                    .cornerRadii(UtilsKt.getDp(6), UtilsKt.getDp(6), 0, 0)
                    .build();
        }

        final int size = list.size();
        // A full-screen width of 0 means unknown, and then tabs keep 200dp. Example at density 2:
        // fullW 1000px gives w = 1000 - 200 = 800. Three tabs of 400px need 1200 > 800, so each
        // tab gets 800 / 3 = 266px.
        int fullW = router.getValueByKey(EventKey.FullScreenWidth, Integer.class,0).intValue();
        int w = fullW == 0 ? 0 : fullW - UtilsKt.getDp(100);
        int expectW = UtilsKt.getDp(TAB_WIDTH);
        if (w != 0 && (expectW * size) > w) {
            expectW = w / size;
        }
        int i = 0;
        // A full-screen window takes priority over a max-screen window as the current tab.
        boolean maxInFully = fullPPTWindow != null;
        PPTWindow curPPTWindow = maxInFully ? fullPPTWindow : maxPPTWindow;
        refreshBtn(maxInFully);

        View lastDivView = null;
        for (PPTWindow pptWindow : list) {
            View tabView = View.inflate(context, R.layout.bjy_group_item_ppt_title, null);
            // The last tab has no divider after it.
            if (i == size - 1) {
                tabView.findViewById(R.id.view_div).setVisibility(INVISIBLE);
            }
            // The selected tab hides its own divider and the one before it, so its rounded
            // background has no lines on either side.
            if (pptWindow == curPPTWindow && (curPPTWindow.isMaxInSync() || curPPTWindow.isMaxInFull())) {
                tabView.findViewById(R.id.view_div).setVisibility(INVISIBLE);
                if (lastDivView != null) {
                    lastDivView.setVisibility(INVISIBLE);
                }
                tabView.setBackground(tabSelectedDrawable);
            } else {
                tabView.setBackground(null);
            }
            TextView tvTitle = tabView.findViewById(R.id.tv_title);
            tvTitle.setText(pptWindow.getDocName());
            tabView.findViewById(R.id.iv_close).setOnClickListener(new MultiActionClickListener(this, pptWindow, list));
            // Clicking the current tab passes the same window to switchTab as both source and
            // target.
            tabView.setOnClickListener(new ClickDispatcher2(curPPTWindow, pptWindow));
            titleBar.addView(tabView, expectW, ViewGroup.LayoutParams.MATCH_PARENT);
            lastDivView = tabView.findViewById(R.id.view_div);
            i++;
        }

        // attach the tab bar at the top
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilsKt.getDp(30));
        params.gravity = Gravity.TOP;
        addView(view, params);
        // Both buttons act on the window that was current when the bar was built.
        ivMaxFull.setOnClickListener(new PPTMaxButtonListener(curPPTWindow, PPTMaxButtonListener.MAX_IN_FULL));
        ivMaxSync.setOnClickListener(new PPTMaxButtonListener(curPPTWindow, PPTMaxButtonListener.MAX_IN_SYNC));
    }


    /**
     * Never forces the bar visible unless some window is maximized. With no windows, or no full or
     * max window, it stays GONE whatever show says.
     */
    public void show(boolean show) {
        ConcurrentLinkedQueue<PPTWindow> allPPTWindows = (ConcurrentLinkedQueue<PPTWindow>) router.getQueueByKey(EventKey.PPTWindows, PPTWindow.class);
        if (allPPTWindows == null || allPPTWindows.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }

        final PPTWindow fullPPTWindow = router.getValueByKey(EventKey.FullScreenPPTWindow, PPTWindow.class);
        final PPTWindow maxPPTWindow = router.getValueByKey(EventKey.MaxScreenPPTWindow, PPTWindow.class);

        // no full or max window: the tab bar stays hidden
        if (fullPPTWindow == null && maxPPTWindow == null) {
            setVisibility(GONE);
        } else {
            setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean isDestroyRouter() {
        return false;
    }

    public PPTTabLayer(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PPTTabLayer(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stored context is used to inflate layouts and load drawables.
        this.context = context;
    }

    public PPTTabLayer(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    /**
     * Routes a bar button click by type. Any type other than the two constants does nothing.
     */
    private static class PPTMaxButtonListener implements View.OnClickListener {

        private static final int MAX_IN_FULL = 0;
        private static final int MAX_IN_SYNC = 1;
        private final PPTWindow curPPTWindow;
        private final int type;

        public PPTMaxButtonListener(final PPTWindow curPPTWindow, int type) {
            this.curPPTWindow = curPPTWindow;
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            if (type == MAX_IN_FULL) {
                toggleFull(curPPTWindow, v);
            } else if (type == MAX_IN_SYNC) {
                resetSync(curPPTWindow, v);
            }
        }
    }

    /**
     * Forwards a tab's close-icon click to the owning layer's closeTab, together with the list
     * snapshot shared by all tabs.
     */
    private static class MultiActionClickListener implements View.OnClickListener {

        private final PPTTabLayer context;
        private final PPTWindow closePPTWindow;
        private final List<PPTWindow> allPPTWindows;

        public MultiActionClickListener(PPTTabLayer context, final PPTWindow closePPTWindow, final List<PPTWindow> allPPTWindows) {
            this.context = context;
            this.closePPTWindow = closePPTWindow;
            this.allPPTWindows = allPPTWindows;
        }

        @Override
        public void onClick(View v) {
            context.closeTab(closePPTWindow, allPPTWindows, v);
        }
    }

    /**
     * Forwards a tab click to switchToTab, from the window that was current at build time to this
     * tab's window.
     */
    private static class ClickDispatcher2 implements View.OnClickListener {
        private final PPTWindow curPPTWindow;
        private final PPTWindow newPPTWindow;

        public ClickDispatcher2(final PPTWindow curPPTWindow, final PPTWindow newPPTWindow) {
            this.curPPTWindow = curPPTWindow;
            this.newPPTWindow = newPPTWindow;
        }

        @Override
        public void onClick(View v) {
            switchToTab(curPPTWindow, newPPTWindow, v);
        }
    }
}
