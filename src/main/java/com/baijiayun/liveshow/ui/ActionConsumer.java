/*
 * Adapts an RxJava Consumer to one of many static handlers. The constructor fixes a function
 * object and an integer type. Each accept call casts that function to the class its case expects
 * and passes it, with the emitted value, to a static method on LiveShowRoomViewModel,
 * ChatViewModel or LiveShowVideoFragment. Types 0 to 17 go to the room view model, 18 to 20 to the
 * chat view model, and 21 and up to the video fragment. Nothing checks at construction that the
 * type and function class match, so a mismatch only shows up as a ClassCastException when a value
 * arrives.
 */
package com.baijiayun.liveshow.ui;

import com.baijiayun.liveshow.ui.chat.ChatViewModel;
import com.baijiayun.liveshow.ui.chat.ChatViewModelHandler;
import com.baijiayun.liveshow.ui.mainvideopanel.LiveShowVideoFragment;
import com.baijiayun.liveshow.ui.mainvideopanel.LiveShowVideoInvoker;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Passes each emitted value to the handler selected by type.
public final class ActionConsumer implements Consumer {
    /**
     * Selects the handler and is fixed for the object's life, so one instance always routes every
     * value to the same target.
     */
    public final int type;
    /**
     * Held as a plain Function1. Each case casts it to RouterActionFunction,
     * ViewModelActionFunction, LiveShowRoomViewModelFunction, WatchRewardFunction,
     * ChatViewModelHandler or LiveShowVideoInvoker, so the creator must supply the class that
     * matches type.
     */
    public final Function1 function;

    public ActionConsumer(Function1 function, int type) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // Every case returns right after its call, so exactly one handler runs per value. For
        // example, type 14 casts function to WatchRewardFunction and calls acceptRewardCallback.
        switch (this.type) {
            case 0:
                // The value is passed on uncast; the static method receiving it decides how to
                // read it.
                LiveShowRoomViewModel.acceptLotteryResult((RouterActionFunction) function, value);
                return;
            case 1:
                LiveShowRoomViewModel.acceptRedPacket((RouterActionFunction) function, value);
                return;
            case 2:
                LiveShowRoomViewModel.acceptClassStart((ViewModelActionFunction) function, value);
                return;
            case 3:
                LiveShowRoomViewModel.acceptRedPacketFragment((RouterActionFunction) function, value);
                return;
            case 4:
                LiveShowRoomViewModel.acceptMediaDeny((ViewModelActionFunction) function, value);
                return;
            case 5:
                LiveShowRoomViewModel.acceptRewardConfig((LiveShowRoomViewModelFunction) function, value);
                return;
            case 6:
                LiveShowRoomViewModel.acceptActivePublish((ViewModelActionFunction) function, value);
                return;
            case 7:
                LiveShowRoomViewModel.acceptActive((LiveShowRoomViewModelFunction) function, value);
                return;
            case 8:
                LiveShowRoomViewModel.acceptRewardUpdate((LiveShowRoomViewModelFunction) function, value);
                return;
            case 9:
                LiveShowRoomViewModel.acceptRetryWatch((LiveShowRoomViewModelFunction) function, value);
                return;
            case 10:
                LiveShowRoomViewModel.acceptSpeakMedia((LiveShowRoomViewModelFunction) function, value);
                return;
            case 11:
                LiveShowRoomViewModel.acceptProductVisible((LiveShowRoomViewModelFunction) function, value);
                return;
            case 12:
                LiveShowRoomViewModel.acceptClassEnd((ViewModelActionFunction) function, value);
                return;
            case 13:
                LiveShowRoomViewModel.acceptKickOut((RouterActionFunction) function, value);
                return;
            case 14:
                LiveShowRoomViewModel.acceptRewardCallback((WatchRewardFunction) function, value);
                return;
            case 15:
                LiveShowRoomViewModel.acceptRewardRetry((WatchRewardFunction) function, value);
                return;
            case 16:
                LiveShowRoomViewModel.acceptWatchReward((LiveShowRoomViewModelFunction) function, value);
                return;
            case 17:
                LiveShowRoomViewModel.acceptUserInEvent((RouterActionFunction) function, value);
                return;
            case 18:
                // Cases 18 to 20 hand the chat view model its handler object together with the raw
                // emitted value.
                ChatViewModel.acceptNotifyDataChange((ChatViewModelHandler) this.function, value);
                return;
            case 19:
                ChatViewModel.acceptReceivedMessage((ChatViewModelHandler) this.function, value);
                return;
            case 20:
                ChatViewModel.acceptNotifyItemInsert((ChatViewModelHandler) this.function, value);
                return;
            case 21:
                // Cases 21 to 28 and the default all expect a LiveShowVideoInvoker as the
                // function.
                LiveShowVideoFragment.consumeMediaPublish((LiveShowVideoInvoker) this.function, value);
                return;
            case 22:
                LiveShowVideoFragment.consumeSpeakResponse((LiveShowVideoInvoker) this.function, value);
                return;
            case 23:
                LiveShowVideoFragment.consumeMediaControl((LiveShowVideoInvoker) this.function, value);
                return;
            case 24:
                LiveShowVideoFragment.consumeActiveUsers((LiveShowVideoInvoker) this.function, value);
                return;
            case 25:
                LiveShowVideoFragment.consumeVideoList((LiveShowVideoInvoker) this.function, value);
                return;
            case 26:
                LiveShowVideoFragment.consumeDebouncedPresenterChange((LiveShowVideoInvoker) this.function, value);
                return;
            case 27:
                LiveShowVideoFragment.consumePresenterChange((LiveShowVideoInvoker) this.function, value);
                return;
            case 28:
                LiveShowVideoFragment.consumePermissionResult((LiveShowVideoInvoker) this.function, value);
                return;
            // Any type not listed, including negatives and values above 28, lands here and is
            // routed to consumeClassStarted with a LiveShowVideoInvoker cast.
            default:
                LiveShowVideoFragment.consumeClassStarted((LiveShowVideoInvoker) this.function, value);
                return;
        }
    }
}
