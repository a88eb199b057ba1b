// Stand-in for DanmakuFlameMaster's DanmakuFactory (not served): makes comments. The callers were
// built against a shrunk build: a(type, context) creates one, and j is the factory's context.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {
    /** Right-to-left scrolling comment, the only type the callers make. */
    public static final int TYPE_SCROLL_RL = 1;

    public final DanmakuContext j;

    DanmakuFactory(DanmakuContext context) {
        this.j = context;
    }

    public BaseDanmaku a(int type, DanmakuContext context) {
        return type == TYPE_SCROLL_RL ? new BaseDanmaku(type) : null;
    }
}
