package app.touchlisteners;

import android.view.MotionEvent;
import android.view.View;

import com.baijiayun.groupclassui.global.GroupClassActivity;
import com.baijiayun.groupclassui.window.group.GroupManageWindow;
import com.baijiayun.liveshow.ui.error.LiveShowErrorFragment;
import com.baijiayun.liveshow.ui.loading.LoadingPadFragment;
import com.baijiayun.liveuibase.ascamera.error.ErrorFragment;
import com.baijiayun.liveuibase.chat.ChatPadFragment;
import com.baijiayun.liveuibase.chat.messagesend.MessageSendFragment;
import com.baijiayun.liveuibase.error.ErrorPadFragment;
import com.baijiayun.liveuibase.toolbox.lottery.LotteryFragment;

import kotlin.Lazy;

import update.UpdateAppUtils;

/**
 * One listener class shared by many screens. Modes 0 to 8 return the delegate's result, so they
 * may consume the event. Modes 9 and up always return false.
 */
public final class ViewTouchListener implements View.OnTouchListener {
    // Selects which touch handler runs.
    public final int mode;

    public ViewTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                return LiveShowErrorFragment.Y1(view, motionEvent);
            case 1:
                return LoadingPadFragment.n2(view, motionEvent);
            case 2:
                return GroupClassActivity.f5(view, motionEvent);
            case 3:
                return GroupManageWindow.i(view, motionEvent);
            case 4:
                return ErrorFragment.X(view, motionEvent);
            case 5:
                return ChatPadFragment.V2(view, motionEvent);
            case 6:
                return MessageSendFragment.S2(view, motionEvent);
            case 7:
                return ErrorPadFragment.Y1(view, motionEvent);
            case 8:
                return LotteryFragment.Y1(view, motionEvent);
            case 9:
                {
                    // Keep the parent from intercepting until the gesture ends.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    // Masking drops the pointer-index bits. Only the final ACTION_UP or an
                    // ACTION_CANCEL releases the parent; lifting one finger of several
                    // (ACTION_POINTER_UP) keeps the parent blocked.
                    int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    // The event is never consumed here; the view still handles it normally, only
                    // the parent's interception changes.
                    return false;
                }
            case 10:
                {
                    // Keep the parent from intercepting until the gesture ends.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    return false;
                }
            case 11:
                {
                    // The raw action is compared without masking; ACTION_UP carries no pointer
                    // index, so it still matches.
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        Lazy lazy = UpdateAppUtils.a;
                    }
                    return false;
                }
            default:
                {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        Lazy lazy = UpdateAppUtils.a;
                    }
                    return false;
                }
        }
    }
}
