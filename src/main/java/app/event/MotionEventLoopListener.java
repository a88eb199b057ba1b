/*
 * Delivers one MotionEvent to each IComponent visited by an OnLoopListener walk, through one of
 * three static EventDispatcher methods chosen by type.
 */
package app.event;

import android.view.MotionEvent;

import com.baijiayun.videoplayer.ui.event.EventDispatcher;
import com.baijiayun.videoplayer.ui.listener.IComponent;
import com.baijiayun.videoplayer.ui.listener.OnLoopListener;

public final class MotionEventLoopListener implements OnLoopListener {
    /** Selects which EventDispatcher callback onEach() forwards to. */
    public final int type;

    /**
     * The same MotionEvent reference is passed to every component in the walk.
     */
    public final MotionEvent motionEvent;

    public MotionEventLoopListener(MotionEvent motionEvent, int type) {
        this.type = type;
        this.motionEvent = motionEvent;
    }

    @Override // com.baijiayun.videoplayer.ui.listener.OnLoopListener
    public final void onEach(IComponent iComponent) {
        // Type 0 calls h and 1 calls n. Any other value, negatives included, calls k.
        switch (this.type) {
            case 0:
                EventDispatcher.h(this.motionEvent, iComponent);
                return;
            case 1:
                EventDispatcher.n(this.motionEvent, iComponent);
                return;
            default:
                EventDispatcher.k(this.motionEvent, iComponent);
                return;
        }
    }
}
