// Stand-in for DanmakuFlameMaster's BaseCacheStuffer (not served): draws one comment's text.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public abstract class BaseCacheStuffer {
    /** The comment's width in px with this paint. */
    public float measureWidth(BaseDanmaku danmaku, TextPaint paint) {
        return paint.measureText(String.valueOf(danmaku.c)) + 2 * danmaku.i;
    }

    /** Draws the comment with its left edge at left and its top at top. */
    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, TextPaint paint) {
        canvas.drawText(String.valueOf(danmaku.c), left + danmaku.i, top + danmaku.i - paint.ascent(), paint);
    }

    /** Hears when a comment's drawing is made or released; the callers' proxies leave it empty. */
    public abstract static class Proxy {
    }
}
