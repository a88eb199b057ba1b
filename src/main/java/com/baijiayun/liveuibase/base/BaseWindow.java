package com.baijiayun.liveuibase.base;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A tool window of the room (red packet, timer, PK ...): the view comes from
 * {@link #onCreateView(Context)} on first use, the room adds it to its window layer and calls
 * {@link #onDestroy()} when it takes it away.
 */
public abstract class BaseWindow {

    /** What a key does in a window, whatever its key code. */
    public enum KeyEventSymbolize { BACK }

    /** The keys that windows handle, by key code. */
    public static final Map<Integer, KeyEventSymbolize> KEY_EVENT_ACTIONS;

    static {
        Map<Integer, KeyEventSymbolize> actions = new HashMap<>();
        actions.put(KeyEvent.KEYCODE_BACK, KeyEventSymbolize.BACK);
        KEY_EVENT_ACTIONS = Collections.unmodifiableMap(actions);
    }

    protected final Context context;
    /** The room screen that holds the window, when its context is one. */
    protected RouterListener routerListener;
    private View view;
    private boolean destroy;
    private boolean allowTouch = true;

    public BaseWindow(Context context) {
        this.context = context;
        if (context instanceof RouterListener) {
            routerListener = (RouterListener) context;
        }
    }

    public abstract View onCreateView(Context context);

    /** Runs once the view exists. */
    public void onViewCreated(Context context) {
    }

    public View getView() {
        if (view == null) {
            view = onCreateView(context);
            onViewCreated(context);
        }
        return view;
    }

    /** The group that holds the window's view in the room, or null before it is shown. */
    public ViewGroup getParentViewGroup() {
        return view == null ? null : (ViewGroup) view.getParent();
    }

    /** Whether taps on the window move or close it; the red packet window takes none. */
    public void setAllowTouch(boolean allowTouch) {
        this.allowTouch = allowTouch;
    }

    public boolean isDestroy() {
        return destroy;
    }

    /** The back key while the window holds focus. */
    public void handleBackKey() {
    }

    public void onDestroy() {
        destroy = true;
        ViewGroup parent = getParentViewGroup();
        if (parent != null) {
            parent.removeView(view);
        }
    }
}
