// Stand-in for DanmakuFlameMaster's DanmakuContext (not served): a view's comment settings. The
// callers were built against a shrunk build: b() creates one, Y holds the drawing (its b is the
// cache stuffer that draws the text) and b0 is the comment factory.
package master.flame.danmaku.danmaku.model.android;

public class DanmakuContext {
    public final Displayer Y = new Displayer();
    public final DanmakuFactory b0 = new DanmakuFactory(this);

    public static DanmakuContext b() {
        return new DanmakuContext();
    }

    public static class Displayer {
        public BaseCacheStuffer b = new BaseCacheStuffer() {
        };
    }
}
