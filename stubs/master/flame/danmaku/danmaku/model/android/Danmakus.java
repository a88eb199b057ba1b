// Stand-in for DanmakuFlameMaster's Danmakus (not served): the comments a parser hands the view
// at the start. The callers only make empty ones.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

import java.util.ArrayList;
import java.util.List;

public class Danmakus {
    final List<BaseDanmaku> items = new ArrayList<>();

    public Danmakus(int sortType, int duplicateMergingEnabled) {
    }
}
