/*
 * Routes values emitted by RxJava streams to static handler methods for the video panel, reward
 * dialogs, speak list, chat and toolbox screens, all through one Consumer class. Each instance
 * pairs an opaque target with an index fixed at construction. accept switches on the index, casts
 * the target to the type that branch expects, and passes the target and the emitted value to one
 * static method. For example, new ConsumerDispatcher(presenter, 27) receiving 5L calls
 * RollCallDialogPresenter.acceptTick(presenter, 5L). Instances hold no other state, so each one
 * serves exactly one destination.
 */
package com.baijiayun.liveshow.ui.mainvideopanel;

import app.live.callbacks.CallbackDispatcher;
import callbacks.CallbackRelay;

import androidx.navigation.f_2;

import com.baijiayun.livecore.models.imodels.IAnnouncementModel;
import com.baijiayun.liveshow.ui.toolbox.reward.dialog.PhoneBindDialog;
import com.baijiayun.liveshow.ui.toolbox.reward.dialog.PhoneBindDialogCallback;
import com.baijiayun.liveshow.ui.toolbox.reward.dialog.RechargeDialogCallback;
import com.baijiayun.liveshow.ui.toolbox.reward.dialog.RechargeDialogFragment;
import com.baijiayun.liveshow.ui.toolbox.reward.dialog.RewardNavigationCallback;
import com.baijiayun.liveshow.ui.toolbox.reward.dialog.RewardNavigationDialogFragment;
import com.baijiayun.liveshow.ui.toolbox.reward.fragment.RewardBaseCallback;
import com.baijiayun.liveshow.ui.toolbox.reward.fragment.RewardBaseFragment;
import com.baijiayun.liveshow.ui.toolbox.speak.SpeakListCallback;
import com.baijiayun.liveshow.ui.toolbox.speak.SpeakListDialogFragment;
import com.baijiayun.liveuibase.announcement.AnnouncementPresenter;
import com.baijiayun.liveuibase.chat.messagesend.MessageSendPresenter;
import com.baijiayun.liveuibase.chat.privatechat.ChatUsersPresenter;
import com.baijiayun.liveuibase.toolbox.answerer.AnswererWindow;
import com.baijiayun.liveuibase.toolbox.redpacket.RedPacketPresenter;
import com.baijiayun.liveuibase.toolbox.redpacket.widget.MoveModel;
import com.baijiayun.liveuibase.toolbox.redpacket.widget.TransparentSurfaceView;
import com.baijiayun.liveuibase.toolbox.rollcall.RollCallDialogPresenter;
import com.baijiayun.liveuibase.toolbox.zxyb.WritingBoardWrapper;
import com.baijiayun.liveuibase.widgets.chat.ChatMessageView;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ConsumerDispatcher implements Consumer {
    /**
     * Chooses the branch in accept. Cases 0 to 28 each have their own destination; every other
     * value, including negatives and anything above 28, reaches the ChatMessageView tick handler.
     */
    public final int index;
    /**
     * Held as Object and cast again on every call, so it must match the type the chosen index
     * casts to. A mismatch shows up as a ClassCastException on the first emission, not at
     * construction.
     */
    public final Object target;

    public ConsumerDispatcher(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object it) {
        // Each case returns right after its call, so exactly one handler runs per emission and no
        // case falls into the next.
        switch (this.index) {
            // Cases 0 through 20 pass the emitted value on as a plain Object and leave any cast to
            // the handler they call.
            case 0:
                VideoContainer.invokeTimerConsumer((CallbackDispatcher) this.target, it);
                return;
            case 1:
                VideoContainer.invokeConsumer((CallbackRelay) this.target, it);
                return;
            case 2:
                PhoneBindDialog.relayCountDown((PhoneBindDialogCallback) this.target, it);
                return;
            case 3:
                PhoneBindDialog.relayCountDownTick((f_2) this.target, it);
                return;
            case 4:
                PhoneBindDialog.relayPhoneCheckResult((CallbackDispatcher) this.target, it);
                return;
            case 5:
                PhoneBindDialog.relayCheckPhone((PhoneBindDialogCallback) this.target, it);
                return;
            case 6:
                PhoneBindDialog.relayVerifyCodeResult((PhoneBindDialogCallback) this.target, it);
                return;
            case 7:
                PhoneBindDialog.relayVerifyCodeSend((PhoneBindDialogCallback) this.target, it);
                return;
            case 8:
                RechargeDialogFragment.acceptBalanceError((RechargeDialogCallback) this.target, it);
                return;
            case 9:
                RechargeDialogFragment.acceptBalance((RechargeDialogCallback) this.target, it);
                return;
            case 10:
                RechargeDialogFragment.acceptPreRecharge((RechargeDialogCallback) this.target, it);
                return;
            case 11:
                RechargeDialogFragment.acceptPreRechargeError((RechargeDialogCallback) this.target, it);
                return;
            case 12:
                RewardNavigationDialogFragment.invokeBalanceCallback((RewardNavigationCallback) this.target, it);
                return;
            case 13:
                RewardNavigationDialogFragment.invokeRefreshCallback((RewardNavigationCallback) this.target, it);
                return;
            case 14:
                RewardBaseFragment.acceptRewardStatus((RewardBaseCallback) this.target, it);
                return;
            case 15:
                RewardBaseFragment.acceptRewardResult((RewardBaseCallback) this.target, it);
                return;
            case 16:
                SpeakListDialogFragment.invokeSpeakListCallback((SpeakListCallback) this.target, it);
                return;
            case 17:
                SpeakListDialogFragment.invokeApplyListCallback((SpeakListCallback) this.target, it);
                return;
            case 18:
                SpeakListDialogFragment.invokeSpeakApplyCallback((SpeakListCallback) this.target, it);
                return;
            case 19:
                SpeakListDialogFragment.invokeMixScreenCallback((SpeakListCallback) this.target, it);
                return;
            case 20:
                SpeakListDialogFragment.invokeMediaControlCallback((SpeakListCallback) this.target, it);
                return;
            // From here on the emitted value is also cast before the call. A stream with the wrong
            // element type therefore fails here with a ClassCastException rather than inside the
            // handler.
            case 21:
                AnnouncementPresenter.acceptAnnouncement((AnnouncementPresenter) this.target, (IAnnouncementModel) it);
                return;
            case 22:
                MessageSendPresenter.acceptList((MessageSendPresenter) this.target, (List) it);
                return;
            case 23:
                ChatUsersPresenter.acceptUserList((ChatUsersPresenter) this.target, (List) it);
                return;
            case 24:
                AnswererWindow.acceptList((AnswererWindow) this.target, (List) it);
                return;
            case 25:
                RedPacketPresenter.acceptError((MoveModel) this.target, (Throwable) it);
                return;
            // Cases 26, 27 and the default expect boxed Long items, so an Integer item fails the
            // cast even though it is numeric.
            case 26:
                TransparentSurfaceView.acceptTick((TransparentSurfaceView) this.target, (Long) it);
                return;
            case 27:
                RollCallDialogPresenter.acceptTick((RollCallDialogPresenter) this.target, (Long) it);
                return;
            case 28:
                WritingBoardWrapper.onPermissionResult((WritingBoardWrapper) this.target, (Boolean) it);
                return;
            // Besides index 29, any unmatched index lands here, and it then needs a
            // ChatMessageView target and a Long item.
            default:
                ChatMessageView.acceptTick((ChatMessageView) this.target, (Long) it);
                return;
        }
    }
}
