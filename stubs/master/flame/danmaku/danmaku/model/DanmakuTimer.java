// Stand-in for DanmakuFlameMaster's DanmakuTimer (not served): the play clock of a DanmakuView.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
    public long currMillisecond;
}
