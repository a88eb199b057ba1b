/*
 * Feeds room state observations into GroupClassActivity, such as server errors, layout mode,
 * homework items, Ndb state, snapshots and user status. The constructor code fixes which of thirty
 * targets runs: 0 to 28 explicitly, plus a default. accept casts each emission to that target's
 * type before calling it with the captured activity. Nothing is stored between calls, so each
 * emission is handled on its own.
 */
package com.baijiayun.groupclassui.global;

import android.view.View;

import com.baijiayun.groupclassui.user.UserStatus;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livecore.models.LPStudyReEnterInfo;
import com.baijiayun.livecore.models.LPStudyRoomNote;
import com.baijiayun.livecore.ppt.whiteboard.shape.BitmapShape;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

// Routes an emitted value to the GroupClassActivity handler selected by mType.
public final class GroupClassStateConsumer implements Consumer{
    /**
     * Captured once and passed to every static handler; case 7 instead calls an instance method on
     * it.
     */
    public final GroupClassActivity activity;
    public final int mType;

    public GroupClassStateConsumer(GroupClassActivity activity, int type) {
        this.mType = type;
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // Some codes share a type yet differ in handler: 1 and 28 both take LPError, and 3 and 6
        // both take Long. The code, not the value, picks the reaction.
        switch(mType) {
            case 0:
                GroupClassActivity.observeBroadcastItemClose(activity, (Boolean) o);
                break;
            case 1:
                GroupClassActivity.observeServerErrorR(activity, (LPError) o);
                break;
            case 2:
                GroupClassActivity.observeRefreshRemarkWindowR(activity, (LPStudyRoomNote) o);
                break;
            case 3:
                GroupClassActivity.observeHomeworkItemOpenR(activity, (Long) o);
                break;
            case 4:
                GroupClassActivity.observeRoomLayoutModeR(activity, (LPConstants.RoomLayoutMode) o);
                break;
            case 5:
                GroupClassActivity.observeTitleStrM(activity, (String) o);
                break;
            case 6:
                GroupClassActivity.observeHomeworkItemOpenableR(activity, (Long) o);
                break;
            case 7:
                // The only case that calls an instance method, transferToCourseware, rather than a
                // static handler taking the activity.
                activity.transferToCourseware((String) o);
                break;
            case 8:
                GroupClassActivity.observeHasSpeakingPermissionR(activity, (Boolean) o);
                break;
            case 9:
                GroupClassActivity.observeDocTranscodingM(activity, (String) o);
                break;
            case 10:
                GroupClassActivity.observeVideoWindowPosition(activity, (View) o);
                break;
            case 11:
                GroupClassActivity.observeShowFailedUserWindowR(activity, (Boolean) o);
                break;
            case 12:
                GroupClassActivity.observeStudyReEnterInfo(activity, (LPStudyReEnterInfo) o);
                break;
            case 13:
                GroupClassActivity.observeRemoveWatermarkR(activity, (String) o);
                break;
            case 14:
                GroupClassActivity.observeVideoPlayingM(activity, (Boolean) o);
                break;
            case 15:
                GroupClassActivity.observeReplayUIEnableM(activity, (Boolean) o);
                break;
            case 16:
                GroupClassActivity.observeNotShowBackM(activity, (Boolean) o);
                break;
            case 17:
                GroupClassActivity.observeBackOnScreenM(activity, (Boolean) o);
                break;
            case 18:
                // Cases 18, 19 and 22 forward o without a cast, leaving type checks to the
                // handler.
                GroupClassActivity.observeNdbStateChange(activity, o);
                break;
            case 19:
                GroupClassActivity.observeNdbTabChange(activity, o);
                break;
            case 20:
                GroupClassActivity.observeCanvasFullScreenR(activity, (Boolean) o);
                break;
            case 21:
                // A raw HashMap cast checks only that o is a HashMap, not its key or value types.
                GroupClassActivity.observeNdbInfo(activity, (HashMap) o);
                break;
            case 22:
                GroupClassActivity.observeLocalImgPath(activity, o);
                break;
            case 23:
                GroupClassActivity.observeSnapshotBitmapR(activity, (BitmapShape) o);
                break;
            case 24:
                GroupClassActivity.observeVisibleToUserM(activity, (Boolean) o);
                break;
            case 25:
                GroupClassActivity.observeBrowserFullScreenR(activity, (Boolean) o);
                break;
            case 26:
                GroupClassActivity.observeUserStatusR(activity, (UserStatus) o);
                break;
            case 27:
                GroupClassActivity.observeMustUpdateByLoR(activity, (Boolean) o);
                break;
            case 28:
                GroupClassActivity.observeBJHAttendServerErrorR(activity, (LPError) o);
                break;
            // Codes 29 and above, and negative codes, reach observeQuestionUnreadVisibleM.
            default:
                GroupClassActivity.observeQuestionUnreadVisibleM(activity, (Boolean) o);
        }
    }

}
