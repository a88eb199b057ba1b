/*
 * Builds the observer for the end of a responder round. A revoked round cancels the responder,
 * removes the rob button and shows a cancel toast, with no further steps. For students, the button
 * is marked by the result, removed after three seconds, and the responder is cancelled. For every
 * round that is not revoked, a winner leads to either an award animation or a toast.
 */
package com.baijiayun.liveuibase.base

import androidx.lifecycle.Observer
import com.baijiayun.bjyutils.kt.getEncodePhoneNumber
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPAnswerRacerEndModel
import com.baijiayun.livecore.models.LPInteractionAwardModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.toolbox.responder.ResponderRobButton
import com.baijiayun.liveuibase.utils.showToastMessage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * 响应结束
 */
internal class LiveRoomActivityEndResponderObserver(private val activity: LiveRoomActivity) : () -> Observer<LPAnswerRacerEndModel> {
    override fun invoke(): Observer<LPAnswerRacerEndModel> {
        return Observer { t ->
            when {
                t.isRevoke -> {
                    activity.cancelResponder()
                    activity.responderButtonContainer?.removeView(activity.responderRobButton)
                    showToastMessage(activity, R.string.base_responder_cancel)
                    return@Observer
                }
                activity.routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student -> {
                    if (null != t.winner) {
                        // The winner is marked ROBED and others in the winner's group ROB_FAIL;
                        // students in other groups keep their button state.
                        if (t.winner.equals(activity.routerViewModel.liveRoom.currentUser)) {
                            activity.responderRobButton!!.changeRobButtonStatus(ResponderRobButton.RobButtonState.ROBED)
                        } else if (t.winner.group == activity.routerViewModel.liveRoom.currentUser.group) {
                            activity.responderRobButton!!.changeRobButtonStatus(ResponderRobButton.RobButtonState.ROB_FAIL)
                        }
                    } else {
                        showToastMessage(activity, R.string.base_responder_nobody_rob_student)
                    }
                    // Removal runs three seconds later on the main thread; the disposable is kept
                    // on the activity.
                    activity.responderButtonDelayDisposable = Observable.just("")
                            .delay(3, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                activity.responderButtonContainer?.removeView(activity.responderRobButton)
                            }
                    activity.cancelResponder()
                }
                else -> {
                }
            }
            // With no winner, students already got the nobody-rob toast above; other roles get
            // nothing.
            t.winner ?: return@Observer
            // The award is shown for a winner in the user's own group, or for any winner when
            // enableMyGroupUsersPublish() returns false.
            if (t.winner.group == activity.routerViewModel.liveRoom.currentUser.group || !activity.routerViewModel.liveRoom.onlineUserVM.enableMyGroupUsersPublish()) {
                var phone = t.winner.name.getEncodePhoneNumber()
                // Names are cut to three characters plus an ellipsis, so an encoded name "abcdef"
                // becomes "abc..."; names of three or fewer characters stay whole.
                if (phone.length > 3) {
                    phone = phone.substring(0, 3) + "..."
                }
                activity.showAwardAnimation(Pair("\"$phone\"${activity.getString(R.string.base_responder_success)}", LPInteractionAwardModel()))
            } else {
                showToastMessage(activity, R.string.base_responder_nobody_rob_student)
            }
        }
    }
}
