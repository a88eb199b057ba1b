/*
 * Adapts SeatLayer's static handlers to an RxJava Consumer so that one class can serve each of the
 * layer's subscriptions. caseIndex is set at construction and selects one of twenty-six handlers,
 * and the emitted value is cast to the type that handler takes. Several indexes share a payload
 * type, so the index alone decides where a value goes.
 */
package com.baijiayun.groupclassui.layer;

import com.baijiayun.groupclassui.window.video.VideoWindow;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPAnswerRacerEndModel;
import com.baijiayun.livecore.models.LPDisableOtherStuVideoModel;
import com.baijiayun.livecore.models.LPGroupAwardModel;
import com.baijiayun.livecore.models.LPInteractionAwardModel;
import com.baijiayun.livecore.models.LPPlayerViewUpdateModel;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.imodels.IUserInModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class SeatLayerConsumer
implements Consumer {
    /**
     * 0–24 name a handler, with 0 doing so by falling out of the switch; every other value, such
     * as 25 or -1, goes to onAnswerRacerEnd.
     */
    public final int caseIndex;
    public final SeatLayer layer;

    public SeatLayerConsumer(SeatLayer seatLayer, int n) {
        this.caseIndex = n;
        this.layer = seatLayer;
    }

    /**
     * A value of the wrong type for the chosen index throws ClassCastException before any handler
     * runs.
     */
    public final void accept(Object object) {
        switch (this.caseIndex) {
            default: {
                SeatLayer.onAnswerRacerEnd(this.layer, (LPAnswerRacerEndModel)object);
                return;
            }
            case 24: {
                SeatLayer.onGroupAward(this.layer, (LPGroupAwardModel)object);
                return;
            }
            case 23: {
                SeatLayer.onInteractionAward(this.layer, (LPInteractionAwardModel)object);
                return;
            }
            case 22: {
                // Indexes 18, 20 and 22 all take IMediaModel; using the wrong one of them passes
                // the cast and silently reaches another handler.
                SeatLayer.onMediaUpdated(this.layer, (IMediaModel)object);
                return;
            }
            case 21: {
                SeatLayer.onMediaControl(this.layer, (IMediaControlModel)object);
                return;
            }
            case 20: {
                SeatLayer.onMediaPublished(this.layer, (IMediaModel)object);
                return;
            }
            case 19: {
                SeatLayer.onDisableOtherStudentVideo(this.layer, (LPDisableOtherStuVideoModel)object);
                return;
            }
            case 18: {
                SeatLayer.onMediaChanged(this.layer, (IMediaModel)object);
                return;
            }
            case 17: {
                // The List casts are raw, so the element type is not checked here; any mismatch
                // shows up only when the handler uses the elements. Indexes 0, 2, 4, 5, 6 and 17
                // all take a List.
                SeatLayer.onStudentList(this.layer, (List)object);
                return;
            }
            case 16: {
                SeatLayer.onUser(this.layer, (IUserModel)object);
                return;
            }
            case 15: {
                SeatLayer.onUserIn(this.layer, (IUserInModel)object);
                return;
            }
            case 14: {
                SeatLayer.onNumberReceived(this.layer, (Integer)object);
                return;
            }
            case 13: {
                SeatLayer.onOptionChanged(this.layer, (Boolean)object);
                return;
            }
            case 12: {
                SeatLayer.onPlayerViewUpdate(this.layer, (LPPlayerViewUpdateModel)object);
                return;
            }
            case 11: {
                // Indexes 8, 9 and 11 share LPResRoomUserInModel, so they differ only by index.
                SeatLayer.onRoomUserEvent(this.layer, (LPResRoomUserInModel)object);
                return;
            }
            case 10: {
                // Indexes 1, 3, 10 and 13 all take Boolean.
                SeatLayer.onFlagChanged(this.layer, (Boolean)object);
                return;
            }
            case 9: {
                SeatLayer.onRoomUserChanged(this.layer, (LPResRoomUserInModel)object);
                return;
            }
            case 8: {
                SeatLayer.onRoomUserIn(this.layer, (LPResRoomUserInModel)object);
                return;
            }
            case 7: {
                SeatLayer.onVideoWindow(this.layer, (VideoWindow)object);
                return;
            }
            case 6: {
                SeatLayer.onSeatList(this.layer, (List)object);
                return;
            }
            case 5: {
                SeatLayer.onVideoList(this.layer, (List)object);
                return;
            }
            case 4: {
                SeatLayer.onSpeakerList(this.layer, (List)object);
                return;
            }
            case 3: {
                SeatLayer.onStateChanged(this.layer, (Boolean)object);
                return;
            }
            case 2: {
                SeatLayer.onMediaList(this.layer, (List)object);
                return;
            }
            case 1: {
                SeatLayer.onSwitchChanged(this.layer, (Boolean)object);
                return;
            }
            // Index 0 has no body and leaves the switch, reaching onUserList below.
            case 0: 
        }
        SeatLayer.onUserList(this.layer, (List)object);
    }
}
