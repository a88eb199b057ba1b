/*
 * Base for room-bound windows whose presenter lifecycle follows the room's active state. The
 * constructor hooks view attach and detach to register and unregister with the hosting
 * RouterListener. doOnCreateView fetches the router, which setBasePresenter hands to the presenter
 * before subscribing it. A room-inactive event unsubscribes and destroys the presenter. An event
 * that arrives before attach is stored and replayed once the view attaches.
 */
package com.baijiayun.groupclassui.window;

import android.content.Context;
import android.view.View;

import androidx.annotation.UiThread;

import com.baijiayun.groupclassui.base.BaseGroupPresenter;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.global.RouterListener;
import com.baijiayun.livebase.base.BasePresenter;
import com.baijiayun.liveuibase.base.BaseWindow;
import com.baijiayun.liveuibase.base.ILayer;

public abstract class InteractiveBaseWindow extends BaseWindow implements IRoomStatusListener {
    protected BaseGroupPresenter basePresenter;

    /**
     * Becomes true on first attach and false in onDestroy; it gates whether status events act at
     * once or are deferred.
     */
    protected boolean isWindowInit;
    private boolean isRoomActive;
    /**
     * Marks a status event that arrived before attach and must be replayed with isRoomActive.
     */
    private boolean laterCallback;
    public IRouter iRouter;

    @UiThread
    public InteractiveBaseWindow(Context context) {
        super(context);
        onAttachStateChangeListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (context instanceof RouterListener) {
                    ((RouterListener) context).addRoomStatusListener(InteractiveBaseWindow.this);
                }
                // The flag is set before the replay, so the replayed onRoomStatusChange takes the
                // immediate path instead of deferring again.
                isWindowInit = true;
                if (laterCallback) {
                    onRoomStatusChange(isRoomActive);
                    laterCallback = false;
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (context instanceof RouterListener) {
                    ((RouterListener) context).removeRoomStatusListener(InteractiveBaseWindow.this);
                }
            }
        };
        view.addOnAttachStateChangeListener(onAttachStateChangeListener);
    }

    @Override
    public void doOnCreateView(Context context) {
        super.doOnCreateView(context);
        if (context instanceof RouterListener) {
            iRouter = ((RouterListener) context).getRouter();
        }
    }

    @Override
    public boolean canBringToForeground() {
        return isAdmin();
    }

    public String getId() {
        return "";
    }

    /**
     * Relies on doOnCreateView having already set iRouter; the router is assigned before subscribe
     * so the presenter can use it while subscribing.
     */
    public void setBasePresenter(BaseGroupPresenter basePresenter) {
        this.basePresenter = basePresenter;
        this.basePresenter.setRouter(iRouter);
        this.basePresenter.subscribe();
    }

    /**
     * Returns whether the event was handled now (true) or deferred until attach (false). An active
     * event after init only records the state; it does not resubscribe.
     */
    @Override
    public boolean onRoomStatusChange(boolean isActive) {
        if (isWindowInit) {
            if (!isActive) {
                unSubscribe();
            }
        } else {
            laterCallback = true;
        }
        isRoomActive = isActive;
        return isWindowInit;
    }

    @Override
    public boolean isAdmin() {
        // Counts both room-wide and group teachers or assistants; without a router nobody is
        // admin.
        return iRouter != null && (iRouter.getLiveRoom().isTeacherOrAssistant() || iRouter.getLiveRoom().isGroupTeacherOrAssistant());

    }

    private View.OnAttachStateChangeListener onAttachStateChangeListener;

    /**
     * Destroys the presenter and detaches the attach listener. Room-status unregistration happens
     * only through the detach callback.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (basePresenter != null) {
            basePresenter.destroy();
            basePresenter = null;
        }
        if (view != null) {
            view.removeOnAttachStateChangeListener(onAttachStateChangeListener);
        }
        isWindowInit = false;
    }

    @Override
    public void moveTo(ILayer layer) {
        super.moveTo(layer);
    }

    @Override
    public void moveTo(int layerType, int order, int count) {
        super.moveTo(layerType, order, count);
    }

    /**
     * Clearing basePresenter here keeps a later onDestroy from destroying the same presenter a
     * second time.
     */
    @Override
    public void unSubscribe() {
        super.unSubscribe();
        if (basePresenter != null) {
            basePresenter.destroy();
            basePresenter = null;
        }
    }
}
