/*
 * Carries an event code and a Bundle through an OnLoopListener walk. For every IComponent visited,
 * one of eight static EventDispatcher methods receives the code, the bundle and that component.
 * Both are fixed at construction, so every component in one walk sees the same code and the same
 * Bundle reference.
 */
package app.event;

import android.os.Bundle;

import com.baijiayun.videoplayer.ui.event.EventDispatcher;
import com.baijiayun.videoplayer.ui.listener.IComponent;
import com.baijiayun.videoplayer.ui.listener.OnLoopListener;

public final class EventBundleLoopListener implements OnLoopListener {
    /** Selects which EventDispatcher callback onEach() forwards to. */
    public final int type;

    public final int eventCode;

    public final Bundle bundle;

    /**
     * The parameter order is eventCode, type, bundle, which differs from the field order. Swapping
     * the two int arguments still compiles but routes the event to the wrong method with the wrong
     * code.
     */
    public EventBundleLoopListener(int eventCode, int type, Bundle bundle) {
        this.type = type;
        this.eventCode = eventCode;
        this.bundle = bundle;
    }

    @Override // com.baijiayun.videoplayer.ui.listener.OnLoopListener
    public final void onEach(IComponent iComponent) {
        // Type 0 goes to g, 1 to c, 2 to e, 3 to b, 4 to j, 5 to d, 6 to m, and any other value to
        // f.
        switch (this.type) {
            case 0:
                EventDispatcher.g(this.eventCode, this.bundle, iComponent);
                return;
            case 1:
                EventDispatcher.c(this.eventCode, this.bundle, iComponent);
                return;
            case 2:
                EventDispatcher.e(this.eventCode, this.bundle, iComponent);
                return;
            case 3:
                EventDispatcher.b(this.eventCode, this.bundle, iComponent);
                return;
            case 4:
                EventDispatcher.j(this.eventCode, this.bundle, iComponent);
                return;
            case 5:
                EventDispatcher.d(this.eventCode, this.bundle, iComponent);
                return;
            case 6:
                EventDispatcher.m(this.eventCode, this.bundle, iComponent);
                return;
            default:
                EventDispatcher.f(this.eventCode, this.bundle, iComponent);
                return;
        }
    }
}
