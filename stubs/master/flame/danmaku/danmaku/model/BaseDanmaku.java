// Stand-in for DanmakuFlameMaster's BaseDanmaku (not served): one comment that crosses the view.
// The callers were built against a shrunk build: c is the text, f the text colour, g the text
// size in px, i the padding, and o(time) sets when it enters, on the view's play clock.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public CharSequence c;
    public int f;
    public float g;
    public int i;
    public final int type;
    private long time;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public void o(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
