/*
 * Ties a layer to the classroom's active/inactive state: init() registers it with a RouterListener
 * context, each status change is forwarded to onRoomActive() or onRoomInActive(), and a change
 * that arrives before the layer is attached is held and replayed in onAttachedToWindow().
 * Detaching unregisters the listener.
 */
package com.baijiayun.groupclassui.layer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.global.RouterListener;
import com.baijiayun.groupclassui.window.IRoomStatusListener;
import com.baijiayun.liveuibase.base.BaseLayer;

import org.jetbrains.annotations.NotNull;

/**
 * 此层跟上课期间的房间状态相关。去注册监听，来同步状态。继承该类可以不用自己去写
 */
public class BaseLayerOfProfessionalClass extends BaseLayer implements IRoomStatusListener {

    /**
     * Stays null when the context is not a RouterListener, and is cleared in onDestroy() unless
     * isDestroyRouter() is overridden to return false.
     */
    protected IRouter router;
    /**
     * Set when a status change arrived before attachment; only the last status is replayed, since
     * isRoomActive is overwritten on every change.
     */
    private boolean laterCallback;
    private boolean isLayerInit, isRoomActive;

    public BaseLayerOfProfessionalClass(@NotNull Context context) {
        super(context);
    }

    public BaseLayerOfProfessionalClass(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseLayerOfProfessionalClass(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseLayerOfProfessionalClass(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void init() {
        super.init();
        Context context = getContext();
        if (context instanceof RouterListener) {
            router = ((RouterListener) context).getRouter();
            ((RouterListener) context).addRoomStatusListener(this);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        //相应的房间状态回调还去执行
        isLayerInit = true;
        // Example: true then false arrive before attach; isRoomActive ends false, so only
        // onRoomInActive() runs here. The flag is cleared after the call, which no longer touches
        // it now that isLayerInit is true.
        if (laterCallback) {
            onRoomStatusChange(isRoomActive);
            laterCallback = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isDestroyRouter()) {
            router = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (getContext() != null && getContext() instanceof RouterListener) {
            ((RouterListener) getContext()).removeRoomStatusListener(this);
        }
    }

    public boolean isDestroyRouter() {
        return true;
    }

    public void onRoomActive() {

    }

    /**
     * Clears the inherited compositeDisposable, so subclasses that call super here drop what they
     * added to it while the room was active.
     */
    public void onRoomInActive() {
        compositeDisposable.clear();
    }

    /**
     * Returns true when the change was dispatched at once, false when it was deferred until
     * attachment.
     */
    @Override
    public boolean onRoomStatusChange(boolean isActive) {
        if (isLayerInit) {
            if (isActive) {
                onRoomActive();
            } else {
                onRoomInActive();
            }
        } else {
            laterCallback = true;
        }
        isRoomActive = isActive;
        return isLayerInit;
    }
}
