// Stand-in for DanmakuFlameMaster's DrawHandler (not served): the play clock of a DanmakuView,
// on the view's own thread. Message 1 starts the clock at the Long position given, message 6
// quits. The callers were built against a shrunk build: f tells that the view is prepared, d that
// it is quitting, and the Callback's d() is "prepared" and c(timer) "clock updated".
package master.flame.danmaku.controller;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import master.flame.danmaku.danmaku.model.DanmakuTimer;

public class DrawHandler extends Handler {
    public static final int START = 1;
    public static final int PREPARE = 5;
    public static final int QUIT = 6;

    public volatile boolean f;
    public volatile boolean d;
    /** Whether the comments are shown: message 8 shows them, c() (message 9) hides them. */
    public volatile boolean l = true;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final DanmakuTimer timer = new DanmakuTimer();
    private volatile long startUptime = -1;
    private volatile long startPosition;
    private Callback callback;
    private final Runnable onTick;

    public DrawHandler(Looper looper, Runnable onTick) {
        super(looper);
        this.onTick = onTick;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Milliseconds played, or 0 before the start. */
    public long getCurrentTime() {
        return startUptime < 0 ? 0 : startPosition + SystemClock.uptimeMillis() - startUptime;
    }

    @Override
    public void handleMessage(Message msg) {
        if (d && msg.what != QUIT) {
            return;
        }
        switch (msg.what) {
            case PREPARE:
                f = true;
                mainHandler.post(() -> {
                    if (callback != null) {
                        callback.d();
                    }
                });
                break;
            case START:
                startPosition = msg.obj instanceof Long ? (Long) msg.obj : 0L;
                startUptime = SystemClock.uptimeMillis();
                sendEmptyMessage(2);
                break;
            case 2:
                timer.currMillisecond = getCurrentTime();
                mainHandler.post(onTick);
                if (callback != null) {
                    callback.c(timer);
                }
                sendEmptyMessageDelayed(2, 16);
                break;
            case 8:
                l = true;
                mainHandler.post(onTick);
                break;
            case 9:
                l = false;
                mainHandler.post(onTick);
                break;
            case QUIT:
                d = true;
                removeCallbacksAndMessages(null);
                getLooper().quit();
                break;
            default:
                break;
        }
    }

    /** Hides the comments. */
    public void c() {
        removeMessages(8);
        removeMessages(9);
        sendEmptyMessage(9);
    }

    public interface Callback {
        void c(DanmakuTimer timer);

        void d();
    }
}
