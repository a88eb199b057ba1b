/*
 * Adapts several whiteboard handlers to one RxJava consumer type. The target is stored as a plain
 * object and cast in each branch, so the action id picked at construction must match the target's
 * type, or the first item throws ClassCastException.
 */
package whiteboard.listener;

import app.viewmodel.callback.SafeConsumerFunction;

import com.baijiayun.livecore.ppt.whiteboard.LaserShapeLayer;
import com.baijiayun.livecore.ppt.whiteboard.LaserShapeLayer$a;
import com.baijiayun.livecore.ppt.whiteboard.WhiteboardView;
import com.baijiayun.livecore.ppt.whiteboard.animppt.LPAnimPPTView;

import io.agora.classroom.ui.goup.ActionDispatcher;
import io.reactivex.functions.Consumer;

public final class WhiteboardLiveConsumer implements Consumer {
    public final int actionId;
    /**
     * Its type depends on the id: for example id 2 needs a WhiteboardView and id 4 an
     * ActionDispatcher.
     */
    public final Object target;

    public WhiteboardLiveConsumer(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.actionId;
        Object obj2 = this.target;
        switch (i) {
            // Ids 0 through 3 expect Long items and pass them, with the target, to a static method
            // on the target's class.
            case 0:
                LaserShapeLayer.a((LaserShapeLayer) obj2, (Long) obj);
                return;
            case 1:
                LaserShapeLayer$a.a((LaserShapeLayer$a) obj2, (Long) obj);
                return;
            case 2:
                WhiteboardView.b((WhiteboardView) obj2, (Long) obj);
                return;
            case 3:
                LPAnimPPTView.k((LPAnimPPTView) obj2, (Long) obj);
                return;
            case 4:
                ((ActionDispatcher) obj2).invoke(obj);
                return;
            case 5:
                ((SafeConsumerFunction) obj2).invoke(obj);
                return;
            // Id 5 and every id not matched above invoke the target as a SafeConsumerFunction with
            // the raw item.
            default:
                ((SafeConsumerFunction) obj2).invoke(obj);
                return;
        }
    }
}
