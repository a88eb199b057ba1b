/*
 * A LiveData observer bound to one LiveRoomActivity casts each new value to the type its kind
 * expects. It then hands the value and the activity to a static handler on a nested
 * LiveRoomActivity class. The twenty handlers cover answers, class start and end, roll calls,
 * responders, timers, red packets, kick-out, reports, toasts and similar room events. Unlike the
 * Function1-based observers, this one types the value itself, so a type mismatch surfaces at the
 * cast.
 */
package com.baijiayun.liveuibase.base;

import androidx.lifecycle.Observer;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livecore.models.LPAnswerModel;
import com.baijiayun.livecore.models.LPAnswerRacerEndModel;
import com.baijiayun.livecore.models.LPAnswerRacerStartModel;
import com.baijiayun.livecore.models.LPBJTimerModel;
import com.baijiayun.livecore.models.LPComponentDestroyModel;
import com.baijiayun.livecore.models.LPRoomRollCallResultModel;

import kotlin.Pair;
import kotlin.Unit;

public final class LiveRoomEventObserver implements Observer {
    /**
     * Must match the value type of the LiveData this observer is attached to. For example, kind 13
     * expects Integer values and kind 19 String values; a LiveData of another type makes the cast
     * throw ClassCastException on the first change.
     */
    public final int kind;
    public final LiveRoomActivity activity;

    public LiveRoomEventObserver(LiveRoomActivity liveRoomActivity, int kind) {
        this.kind = kind;
        this.activity = liveRoomActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                LiveRoomActivity$answerEndObserver$2.onAnswerEnd(this.activity, (LPComponentDestroyModel) obj);
                return;
            case 1:
                LiveRoomActivity$answerObserver$2.onAnswer(this.activity, (LPAnswerModel) obj);
                return;
            case 2:
                // Unit values carry no data, so for kinds 2, 8 and 9 the change itself is the
                // signal.
                LiveRoomActivity$classEndObserver$2.onClassEnd(this.activity, (Unit) obj);
                return;
            case 3:
                LiveRoomActivity$classStartObserver$2.onClassStart(this.activity, (Boolean) obj);
                return;
            case 4:
                LiveRoomActivity$dismissRollCallObserver$2.onDismissRollCall(this.activity, (Boolean) obj);
                return;
            case 5:
                LiveRoomActivity$endResponderObserver$2.onResponderEnd(this.activity, (LPAnswerRacerEndModel) obj);
                return;
            case 6:
                LiveRoomActivity$kickOutObserver$2.handleKickOut(this.activity, (LPError) obj);
                return;
            case 7:
                LiveRoomActivity$navigateToMainObserver$2.handleNavigateToMain(this.activity, (Boolean) obj);
                return;
            case 8:
                LiveRoomActivity$redPacketObserver$2.handleRedPacket(this.activity, (Unit) obj);
                return;
            case 9:
                LiveRoomActivity$reportObserver$2.sendAttentionReport(this.activity, (Unit) obj);
                return;
            case 10:
                LiveRoomActivity$rollCallResultObserver$2.handleRollCallResult(this.activity, (LPRoomRollCallResultModel) obj);
                return;
            case 11:
                LiveRoomActivity$showResponderObserver$2.onResponderStatusChanged(this.activity, (Boolean) obj);
                return;
            case 12:
                // Kinds 12, 16 and 18 pass a raw Pair. The types of its two components are not
                // checked here and rest on the handler.
                LiveRoomActivity$showRollCallObserver$2.onRollCallChanged(this.activity, (Pair) obj);
                return;
            case 13:
                LiveRoomActivity$speakStatusObserver$2.onSpeakStatusChanged(this.activity, (Integer) obj);
                return;
            case 14:
                LiveRoomActivity$startResponderObserver$2.onResponderStarted(this.activity, (LPAnswerRacerStartModel) obj);
                return;
            case 15:
                LiveRoomActivity$syncPPTVideoObserver$2.onSyncPPTVideoChanged(this.activity, (Boolean) obj);
                return;
            case 16:
                LiveRoomActivity$timeOutObserver$2.onTimeOutChanged(this.activity, (Pair) obj);
                return;
            case 17:
                LiveRoomActivity$timerByClickObserver$2.onTimerByClickChanged(this.activity, (LPBJTimerModel) obj);
                return;
            case 18:
                LiveRoomActivity$timerObserver$2.onTimerChanged(this.activity, (Pair) obj);
                return;
            // Kind 19 and every value outside 0 to 18 land here and are cast to String.
            default:
                LiveRoomActivity$toastObserver$2.onToastChanged(this.activity, (String) obj);
                return;
        }
    }
}
