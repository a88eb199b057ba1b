// Stand-in for DanmakuFlameMaster's DanmakuView (not served): comments cross the view from right
// to left, one row each, on the clock of a DrawHandler that runs on the view's own thread. The
// callers were built against a shrunk build: i(parser, context) prepares, h() makes the thread and
// handler, e(danmaku) adds a comment; W is the thread, a0 the handler, o0/p0 the draw lock and its
// flag, c0 the drawing-cache switch.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.HandlerThread;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DanmakuView extends View {
    /** Pixels a comment moves per second. */
    private static final float SPEED = 150f;

    public HandlerThread W;
    public DrawHandler a0;
    public boolean c0;
    public final Object o0 = new Object();
    public boolean p0;
    /** Whether comments are drawn; s0 marks the view as cleared. */
    public boolean f0 = true;
    public boolean s0;

    private DrawHandler.Callback callback;
    private DanmakuContext danmakuContext = DanmakuContext.b();
    private final List<BaseDanmaku> items = new ArrayList<>();
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
        if (a0 != null) {
            a0.setCallback(callback);
        }
    }

    /** Makes the drawing thread and its handler, if there is none. */
    public void h() {
        if (a0 != null) {
            return;
        }
        W = new HandlerThread("DFM Handler Thread");
        W.start();
        a0 = new DrawHandler(W.getLooper(), this::invalidate);
        a0.setCallback(callback);
    }

    /** Takes the parser's first comments and the settings, then prepares the handler. */
    public void i(BaseDanmakuParser parser, DanmakuContext context) {
        this.danmakuContext = context;
        parser.c();
        h();
        a0.sendEmptyMessage(DrawHandler.PREPARE);
    }

    public long getCurrentTime() {
        return a0 == null ? 0 : a0.getCurrentTime();
    }

    /** Adds a comment; it enters at its time on the play clock. */
    public void e(BaseDanmaku danmaku) {
        synchronized (items) {
            items.add(danmaku);
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!f0 || (a0 != null && !a0.l)) {
            return;
        }
        long now = getCurrentTime();
        float top = 0;
        synchronized (items) {
            Iterator<BaseDanmaku> it = items.iterator();
            while (it.hasNext()) {
                BaseDanmaku danmaku = it.next();
                paint.setColor(danmaku.f);
                paint.setTextSize(danmaku.g > 0 ? danmaku.g : 40f);
                float width = danmakuContext.Y.b.measureWidth(danmaku, paint);
                float left = getWidth() - (now - danmaku.getTime()) * SPEED / 1000f;
                if (left + width < 0) {
                    it.remove();
                    continue;
                }
                if (left < getWidth()) {
                    danmakuContext.Y.b.drawDanmaku(danmaku, canvas, left, top, paint);
                }
                top += paint.getFontSpacing() + 2 * danmaku.i;
                if (top > getHeight()) {
                    top = 0;
                }
            }
        }
    }
}
