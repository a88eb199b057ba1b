/*
 * Dispatches room events from RxJava streams into thirty GroupClassActivity handlers, covering
 * chat, quiz, bonus, red packet, like and login conflict messages among others. One instance is
 * built per stream, with the code matching that stream's element type. accept casts the emitted
 * object and calls the static handler with the captured activity first. The class keeps no state
 * between emissions, so each call runs on whatever thread the subscribed stream emits on.
 */
package com.baijiayun.groupclassui.global;

import android.view.View;

import com.baijiayun.groupclassui.window.study.DisplayStudyQuestion;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.models.LPBonusPointRemain;
import com.baijiayun.livecore.models.LPRedPacketModel;
import com.baijiayun.livecore.models.LPRoomRollCallResultModel;
import com.baijiayun.livecore.models.imodels.ILoginConflictModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomBlockedUserModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomReloadModel;

import io.reactivex.functions.Consumer;

// Routes an emitted value to the GroupClassActivity handler selected by mType.
public final class GroupClassEventConsumer implements Consumer{
    /**
     * Captured at construction and given as the first argument to each handler, since the handlers
     * are static.
     */
    public final GroupClassActivity activity;
    /**
     * Must equal the case for the stream's element type: 0 to 28 are explicit, and everything else
     * goes to receiveBlockedM.
     */
    public final int mType;

    public GroupClassEventConsumer(GroupClassActivity activity, int type) {
        this.mType = type;
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // Cases 13 and 14 both cast to LPResRoomReloadModel yet reach different handlers, so the
        // same element type is routed two ways depending on the chosen code.
        switch(mType) {
            case 0:
                GroupClassActivity.onDisplayStudyQuestion(activity, (DisplayStudyQuestion) o);
                break;
            case 1:
                GroupClassActivity.receiveBroadcastR(activity, (String) o);
                break;
            case 2:
                GroupClassActivity.receiveCheckHomeworkM(activity, (Integer) o);
                break;
            case 3:
                GroupClassActivity.receiveInstantQuestionR(activity, (String) o);
                break;
            case 4:
                GroupClassActivity.receiveSwitchSpeakModeM(activity, (Boolean) o);
                break;
            case 5:
                // The quiz value is forwarded as a plain Object without a cast, leaving type
                // checks to the handler.
                GroupClassActivity.receiveQuizR(activity, o);
                break;
            case 6:
                GroupClassActivity.receiveBeginRoomM(activity, (Boolean) o);
                break;
            case 7:
                GroupClassActivity.observeVerticalLayoutM(activity, (View) o);
                break;
            case 8:
                GroupClassActivity.receiveStudentNBDM(activity, (Boolean) o);
                break;
            case 9:
                GroupClassActivity.receiveRewardM(activity, (Boolean) o);
                break;
            case 10:
                GroupClassActivity.receiveLocalMessageM(activity, (IMessageModel) o);
                break;
            case 11:
                GroupClassActivity.receiveJsonMessageM(activity, (LPJsonModel) o);
                break;
            case 12:
                GroupClassActivity.receiveKickOutM(activity, (String) o);
                break;
            case 13:
                GroupClassActivity.receiveRoomReloadR(activity, (LPResRoomReloadModel) o);
                break;
            case 14:
                GroupClassActivity.receivePermissionChangeR(activity, (LPResRoomReloadModel) o);
                break;
            case 15:
                GroupClassActivity.observeShowMediaMenuM(activity, (Boolean) o);
                break;
            case 16:
                GroupClassActivity.observeVideoWindowM(activity, (Boolean) o);
                break;
            case 17:
                GroupClassActivity.observeBackToMainRoomM(activity, (LPConstants.StudyRoomMode) o);
                break;
            case 18:
                GroupClassActivity.observeClassReportFailedM(activity, (Throwable) o);
                break;
            case 19:
                GroupClassActivity.receiveRollCallM(activity, (LPRoomRollCallResultModel) o);
                break;
            case 20:
                // Casting to the primitive boolean unboxes o, so a null emission throws
                // NullPointerException here. The Boolean casts in the other cases let null
                // through.
                GroupClassActivity.receiveBonusM(activity, (boolean) o);
                break;
            case 21:
                GroupClassActivity.receiveBonusRemainM(activity, (LPBonusPointRemain) o);
                break;
            case 22:
                GroupClassActivity.receiveStartRedPacketM(activity, (LPRedPacketModel) o);
                break;
            case 23:
                GroupClassActivity.observeFocusChatRoomM(activity, (Boolean) o);
                break;
            case 24:
                GroupClassActivity.observeNetQualityChangeM(activity, (Boolean) o);
                break;
            case 25:
                GroupClassActivity.receiveLikeM(activity, (Integer) o);
                break;
            case 26:
                GroupClassActivity.receiveBatchLikeM(activity, (Integer) o);
                break;
            case 27:
                GroupClassActivity.observeUpdateRoomLayoutModeM(activity, (String) o);
                break;
            case 28:
                GroupClassActivity.receiveReplaceM(activity, (ILoginConflictModel) o);
                break;
            // Catches 29 and any other code; an element that is not an LPResRoomBlockedUserModel
            // throws ClassCastException here.
            default:
                GroupClassActivity.receiveBlockedM(activity, (LPResRoomBlockedUserModel) o);
        }
    }
}
