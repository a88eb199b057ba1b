// Stand-in for DanmakuFlameMaster's SpannedCacheStuffer (not served): draws a comment whose text
// has spans (colours, images) through a StaticLayout.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class SpannedCacheStuffer extends BaseCacheStuffer {
    /**
     * Rebuilt on each measure and draw; the library keeps the measured layout on the comment and
     * reuses it.
     */
    private static StaticLayout layout(BaseDanmaku danmaku, TextPaint paint) {
        CharSequence text = danmaku.c == null ? "" : danmaku.c;
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, width)).build();
    }

    @Override
    public float measureWidth(BaseDanmaku danmaku, TextPaint paint) {
        return layout(danmaku, paint).getWidth() + 2 * danmaku.i;
    }

    @Override
    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, TextPaint paint) {
        canvas.save();
        canvas.translate(left + danmaku.i, top + danmaku.i);
        layout(danmaku, paint).draw(canvas);
        canvas.restore();
    }
}
