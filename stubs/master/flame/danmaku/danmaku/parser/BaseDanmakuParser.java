// Stand-in for DanmakuFlameMaster's BaseDanmakuParser (not served): gives the comments a view
// starts with. The callers were built against a shrunk build, where parse is named c.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.android.Danmakus;

public abstract class BaseDanmakuParser {
    public abstract Danmakus c();
}
