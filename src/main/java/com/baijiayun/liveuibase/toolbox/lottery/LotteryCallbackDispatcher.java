package com.baijiayun.liveuibase.toolbox.lottery;

import android.media.UnsupportedSchemeException;
import android.util.Log;

import com.baijia.bjydialog.DialogAction;
import com.baijia.bjydialog.MaterialDialog;
import com.baijiayun.liveuibase.toolbox.screenshare.ScreenShareHelper;
import com.baijiayun.liveuibase.utils.BaseUtilsKt;
import com.baijiayun.videoplayer.ui.listener.IComponent;
import com.baijiayun.videoplayer.ui.listener.IFilter;
import com.baijiayun.videoplayer.ui.widget.BJYVideoView;
import com.gensee.taskret.OnTaskRet;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.user.UserManagerFront;
import com.ralronex.common.user.UserQB;
import com.ralronex.wujiaxinli.module.login.LoginSuccessListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * One class serves many callback interfaces, and mode picks the branch where a method switches on
 * it. Methods that don't read mode behave the same for every value, so filter, subscribe,
 * onLoginSuccess and acquireExoMediaDrm ignore it.
 */
public final class LotteryCallbackDispatcher implements MaterialDialog.SingleButtonCallback, IFilter, OnTaskRet, OnRefreshListener, LoginSuccessListener, ObservableOnSubscribe, ListenerSet.Event, ListenerSet.IterationFinishedEvent, DrmSessionManager.DrmSessionReference, ExoMediaDrm.Provider {
    public final int mode;

    public LotteryCallbackDispatcher(int mode) {
        this.mode = mode;
    }

    @Override // com.baijiayun.videoplayer.ui.listener.IFilter
    public final boolean filter(IComponent iComponent) {
        // Delegates straight to BJYVideoView for every mode; this class adds no filtering of its
        // own.
        return BJYVideoView.filterComponent(iComponent);
    }

    @Override // com.gensee.taskret.OnTaskRet
    public final void onTaskRet(boolean z, int i2, String str) {
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
    }

    @Override // com.ralronex.wujiaxinli.module.login.LoginSuccessListener
    public final void onLoginSuccess(UserQB userQB) {
        // The UserQB argument is not passed on; only the shared UserManagerFront flag decides what
        // happens.
        notifyLoginSuccess(userQB);
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        // Every subscription fails at once with this ApiException and never emits an item,
        // whatever the mode.
        observableEmitter.onError(new ApiException("-1", "json is null"));
    }

    /**
     * The Object argument is not stored; only the int is kept, as the mode.
     */
    public LotteryCallbackDispatcher(Object obj, int i) {
        this.mode = i;
    }

    @Override // com.google.android.exoplayer2.drm.DrmSessionManager.DrmSessionReference
    public final void release() {
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
    }

    @Override // com.google.android.exoplayer2.drm.ExoMediaDrm.Provider
    public final ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        // Any exception from the FrameworkMediaDrm constructor ends on the log-and-dummy path
        // below, so callers always get a non-null ExoMediaDrm.
        try {
            return new FrameworkMediaDrm(uuid);
        } catch (UnsupportedSchemeException e) {
            new UnsupportedDrmException(e);
        } catch (Exception e) {
            new UnsupportedDrmException(e);
        }
        // Falls back to a no-op DRM when the framework DRM can't be created
        Log.e("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
        return new DummyExoMediaDrm();
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The cast throws ClassCastException if the ListenerSet holds anything other than an
        // AnalyticsListener.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // The analytics callbacks are not forwarded; only the listener is null-checked
        switch (this.mode) {
            case 8:
                analyticsListener.getClass();
                return;
            case 9:
                analyticsListener.getClass();
                return;
            case 10:
                analyticsListener.getClass();
                return;
            case 11:
                analyticsListener.getClass();
                return;
            case 12:
                analyticsListener.getClass();
                return;
            case 13:
                analyticsListener.getClass();
                return;
            case 14:
                analyticsListener.getClass();
                return;
            case 15:
                analyticsListener.getClass();
                return;
            case 16:
                analyticsListener.getClass();
                return;
            case 17:
                analyticsListener.getClass();
                return;
            case 18:
                analyticsListener.getClass();
                return;
            case 20:
                analyticsListener.getClass();
                return;
            case 21:
                analyticsListener.getClass();
                return;
            case 22:
                analyticsListener.getClass();
                return;
            case 23:
                analyticsListener.getClass();
                return;
            case 24:
                analyticsListener.getClass();
                return;
            case 25:
                analyticsListener.getClass();
                return;
            case 26:
                analyticsListener.getClass();
                return;
            default:
                analyticsListener.getClass();
                return;
        }
    }

    @Override // com.baijia.bjydialog.MaterialDialog.SingleButtonCallback
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        // Mode 0 goes to the lottery fragment and mode 1 to screen share. Every other value,
        // including the analytics modes, just dismisses through BaseUtilsKt.
        switch (this.mode) {
            case 0:
                LotteryFragment.onDialogButtonClick(materialDialog, dialogAction);
                return;
            case 1:
                ScreenShareHelper.onDialogButtonClick(materialDialog, dialogAction);
                return;
            default:
                BaseUtilsKt.dismissMaterialDialog(materialDialog, dialogAction);
                return;
        }
    }

    private final void notifyLoginSuccess(UserQB userQB) {
        // The flag is cleared before posting, so later login callbacks post nothing until
        // something sets it to true again.
        if (UserManagerFront.initialized) {
            UserManagerFront.initialized = false;
            EventBus.getDefault().post(new MessageEvent<>(Boolean.FALSE, 10125));
        }
    }

    /**
     * None of the event arguments are kept; the trailing int becomes the mode, so it must be a
     * value invoke expects.
     */
    public LotteryCallbackDispatcher(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.mode = i;
    }

    /**
     * The arguments are discarded and the mode is fixed at 12, whatever i is.
     */
    public LotteryCallbackDispatcher(int i, long j, AnalyticsListener.EventTime eventTime) {
        this.mode = 12;
    }

    /**
     * Fixes the mode at 24; the int and boolean are not kept.
     */
    public LotteryCallbackDispatcher(AnalyticsListener.EventTime eventTime, int i, boolean z) {
        this.mode = 24;
    }

    /**
     * Fixes the mode at 10; the long is not kept.
     */
    public LotteryCallbackDispatcher(AnalyticsListener.EventTime eventTime, long j) {
        this.mode = 10;
    }

    /**
     * Only the trailing int is kept, as the mode; the EventTime and Object are dropped.
     */
    public LotteryCallbackDispatcher(AnalyticsListener.EventTime eventTime, Object obj, int i) {
        this.mode = i;
    }

    /**
     * Fixes the mode at 14; the int given here does not become the mode.
     */
    public LotteryCallbackDispatcher(AnalyticsListener.EventTime eventTime, boolean z, int i) {
        this.mode = 14;
    }
}
