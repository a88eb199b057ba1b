/*
 * Handles clicks through five Object slots whose meaning depends on mode. Mode 0 first cancels a
 * pending Runnable on the given Handler. Then, if the BCClassFragment is still added, it dismisses
 * the dialog and starts the day's task, and it always reports the click to autotrack. Any other
 * mode casts the slots to a group, class manager, loading dialog, ready flag, finish flag and join
 * callback, and passes them with the view to AgoraEduClassManager.a.
 */
package com.ralronex.ktfamilybc.learn;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import com.evdedex.edu.component.view.AgoraEduFullLoadingDialog;
import com.ralronex.ktfamilybc.api.DayInfo;
import com.ralronex.ktfamilybc.api.Task;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.agora.agoraeducore.core.group.bean.FCRGroupInfo;
import io.agora.classroom.common.AgoraEduClassManager;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function3;

public final class LearnClickListener implements View.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Dialog dialog;
    /**
     * The constructor takes first, second, dialog, third, fourth, fifth in that order, and the
     * casts in onClick depend on it; a value of the wrong type for the mode throws
     * ClassCastException on click.
     */
    public final Object third, fourth, fifth;

    public LearnClickListener(Object first, Object second, Dialog dialog, Object third, Object fourth, Object fifth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.dialog = dialog;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                Runnable nr = (Runnable) first;
                BCClassFragment f = (BCClassFragment) second;
                Task task = (Task) third;
                Handler h = (Handler) fourth;
                DayInfo dayInfo = (DayInfo) fifth;
                // A null Runnable means nothing is pending, so the Handler is never touched and
                // may be null in that case.
                if (nr != null) {
                    Handler mainHandler = h;
                    mainHandler.removeCallbacks(nr);
                }
                // Dismissing and starting the task are skipped when the fragment is detached or
                // not added, but the click is still tracked.
                if (!f.isDetached() && f.isAdded()) {
                    dialog.dismiss();
                    // A null task still dismisses the dialog; it only skips starting anything.
                    if (task != null) {
                        f.startTask(dayInfo, task);
                    }
                }
                CdpAutoTrackHelper.trackViewOnClick(view);
                break;
            default:
                FCRGroupInfo groupInfo = (FCRGroupInfo) first;
                AgoraEduClassManager manager = (AgoraEduClassManager)second;
                AgoraEduFullLoadingDialog fullLoadingDialog = (AgoraEduFullLoadingDialog)dialog;
                AtomicBoolean isReady = (AtomicBoolean)third;
                Boolean isFinish = (Boolean)fourth;
                Function3 mJoinRoom = (Function3)fifth;
                AgoraEduClassManager.a(groupInfo, manager, fullLoadingDialog, isReady, isFinish, mJoinRoom, view);
                break;
        }
    }
}
