/*
 * Packs fifteen LPSpeakQueueViewModel checks behind one RxJava Predicate. The kind given at
 * construction selects the check and the type each emitted value is cast to, and the view model is
 * passed as the first argument. Values are Boolean for kinds 0 and 9, media models for 1 and 10 to
 * 12, and mic and speak applies for 2 and 3. User join models go to 4 to 6, class start models to
 * 7 and 8, a warming up video model to 13, and an Integer to any other kind.
 */
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.LPMediaModel;
import com.baijiayun.livecore.models.LPWarmingUpVideoModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomClassStartModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomMicApplyModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomStuSpeakApplyModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;

import io.reactivex.functions.Predicate;

/**
 * Predicate that delegates to the LPSpeakQueueViewModel check selected by {@code kind}.
 */
public final class SpeakQueueFilter implements Predicate {
    /**
     * Chosen once per instance. Several kinds share a value type, so a wrong kind on a stream of
     * that type still passes the casts and silently applies another check. For example, kinds 4, 5
     * and 6 all accept LPResRoomUserInModel.
     */
    private final int kind;
    private final LPSpeakQueueViewModel viewModel;

    public SpeakQueueFilter(LPSpeakQueueViewModel lPSpeakQueueViewModel, int kind) {
        this.kind = kind;
        this.viewModel = lPSpeakQueueViewModel;
    }

    @Override
    public final boolean test(Object obj) {
        // Every case assigns result, so this false initial value never reaches the return.
        boolean result = false;

        switch (this.kind) {
            case 0:
                result = LPSpeakQueueViewModel.shouldHandleState(this.viewModel, (Boolean) obj);
                break;
            case 1:
                // Kinds 1, 10, 11 and 12 all cast to LPMediaModel and differ only in which check
                // runs.
                result = LPSpeakQueueViewModel.shouldAcceptMedia(this.viewModel, (LPMediaModel) obj);
                break;
            case 2:
                result = LPSpeakQueueViewModel.shouldHandleMicApply(this.viewModel, (LPResRoomMicApplyModel) obj);
                break;
            case 3:
                result = LPSpeakQueueViewModel.shouldHandleSpeakApply(this.viewModel, (LPResRoomStuSpeakApplyModel) obj);
                break;
            case 4:
                result = LPSpeakQueueViewModel.shouldAcceptUserIn(this.viewModel, (LPResRoomUserInModel) obj);
                break;
            case 5:
                result = LPSpeakQueueViewModel.shouldHandleUserIn(this.viewModel, (LPResRoomUserInModel) obj);
                break;
            case 6:
                result = LPSpeakQueueViewModel.shouldKeepUserIn(this.viewModel, (LPResRoomUserInModel) obj);
                break;
            case 7:
                // Kinds 7 and 8 both take LPResRoomClassStartModel and split class start handling
                // into two checks.
                result = LPSpeakQueueViewModel.shouldAcceptClassStart(this.viewModel, (LPResRoomClassStartModel) obj);
                break;
            case 8:
                result = LPSpeakQueueViewModel.shouldHandleClassStart(this.viewModel, (LPResRoomClassStartModel) obj);
                break;
            case 9:
                // Kind 9, like kind 0, expects a Boolean stream, so only the kind number tells
                // these two checks apart.
                result = LPSpeakQueueViewModel.shouldHandleSwitch(this.viewModel, (Boolean) obj);
                break;
            case 10:
                result = LPSpeakQueueViewModel.shouldHandleMedia(this.viewModel, (LPMediaModel) obj);
                break;
            case 11:
                result = LPSpeakQueueViewModel.shouldKeepMedia(this.viewModel, (LPMediaModel) obj);
                break;
            case 12:
                result = LPSpeakQueueViewModel.shouldPassMedia(this.viewModel, (LPMediaModel) obj);
                break;
            case 13:
                result = LPSpeakQueueViewModel.shouldHandleWarmingUpVideo(this.viewModel, (LPWarmingUpVideoModel) obj);
                break;
            default:
                // The default covers kind 14 and every other value outside 0 to 13, all expecting
                // an Integer stream.
                result = LPSpeakQueueViewModel.shouldHandleValue(this.viewModel, (Integer) obj);
                break;
        }

        return result;
    }
}
