package app.click;

import app.live.callbacks.CallbackDispatcher;
import app.live.callbacks.CallbackDispatcher2;
import app.live.callbacks.ChatMessageHandler;
import app.live.callbacks.LiveViewModelCallback;
import app.live.callbacks.PlaybackChatCallback;

import com.baijiayun.groupclassui.layer.BlackboardLayer;
import com.baijiayun.groupclassui.layer.CoursewareLayer;
import com.baijiayun.groupclassui.window.BasePopupWindow;
import com.baijiayun.groupclassui.window.group.GroupManageWindow;
import com.baijiayun.groupclassui.window.group.GroupedUserAdapter;
import com.baijiayun.groupclassui.window.group.UngroupUserAdapter;
import com.baijiayun.liveshow.ui.card.LiveShowCardPicturePreviewDialog;
import com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * One Consumer type serves many streams. The kind picks the branch, and the target must have the
 * type cast in that branch, or accept throws ClassCastException on the first emission rather than
 * at construction. The emitted value is cast too: List for 25, 28 and default, Boolean for 26 and
 * String for 27.
 */
public final class ConsumerDispatcher implements Consumer {
    // Selects which handler receives the emitted value.
    public final int kind;
    public final Object target;

    public ConsumerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 exits the switch and runs the preview dialog call at the end. Any value outside
        // 0..28 goes to the default grouped-user branch. Kinds that share an interface type make
        // the same invoke call and differ only in the target passed in.
        switch (kind) {
            default: {
                GroupedUserAdapter.e((GroupedUserAdapter)target, (List)value);
                return;
            }
            case 28: {
                GroupManageWindow.d((UngroupUserAdapter)target, (List)value);
                return;
            }
            case 27: {
                // The runtime check is against BasePopupWindow; the declared local type only
                // limits which methods are visible here.
                BaseAutoArrangePopupWindow window = (BasePopupWindow)target;
                String result = (String)value;
                int ignored = BasePopupWindow.V;
                window.handleColorAllChangeRst(result);
                return;
            }
            case 26: {
                CoursewareLayer.a((CoursewareLayer)target, (Boolean)value);
                return;
            }
            case 25: {
                BlackboardLayer.a((BlackboardLayer)target, (List)value);
                return;
            }
            case 24: {
                ((CallbackDispatcher2)target).invoke(value);
                return;
            }
            case 23: {
                ((PlaybackChatCallback)target).invoke(value);
                return;
            }
            case 22: {
                ((PlaybackChatCallback)target).invoke(value);
                return;
            }
            case 21: {
                ((LiveViewModelCallback)target).invoke(value);
                return;
            }
            case 20: {
                ((LiveViewModelCallback)target).invoke(value);
                return;
            }
            case 19: {
                ((LiveViewModelCallback)target).invoke(value);
                return;
            }
            case 18: {
                ((LiveViewModelCallback)target).invoke(value);
                return;
            }
            case 17: {
                ((LiveViewModelCallback)target).invoke(value);
                return;
            }
            case 16: {
                ((LiveViewModelCallback)target).invoke(value);
                return;
            }
            case 15: {
                ((LiveViewModelCallback)target).invoke(value);
                return;
            }
            case 14: {
                ((LiveViewModelCallback)target).invoke(value);
                return;
            }
            case 13: {
                ((LiveViewModelCallback)target).invoke(value);
                return;
            }
            case 12: {
                ((LiveViewModelCallback)target).invoke(value);
                return;
            }
            case 11: {
                ((LiveViewModelCallback)target).invoke(value);
                return;
            }
            case 10: {
                ((LiveViewModelCallback)target).invoke(value);
                return;
            }
            case 9: {
                ((LiveViewModelCallback)target).invoke(value);
                return;
            }
            case 8: {
                ((LiveViewModelCallback)target).invoke(value);
                return;
            }
            case 7: {
                ((ChatMessageHandler)target).invoke(value);
                return;
            }
            case 6: {
                ((ChatMessageHandler)target).invoke(value);
                return;
            }
            case 5: {
                ((ChatMessageHandler)target).invoke(value);
                return;
            }
            case 4: {
                ((CallbackDispatcher)target).invoke(value);
                return;
            }
            case 3: {
                ((ChatMessageHandler)target).invoke(value);
                return;
            }
            case 2: {
                ((ChatMessageHandler)target).invoke(value);
                return;
            }
            case 1: {
                ((ChatMessageHandler)target).invoke(value);
                return;
            }
            case 0: 
        }
        // Only the target is cast here; the value is passed through untyped, so its type is
        // checked only by u0 itself.
        LiveShowCardPicturePreviewDialog.u0((LiveShowCardPicturePreviewDialog)target, value);
    }
}
