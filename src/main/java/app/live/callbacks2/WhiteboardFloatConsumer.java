/*
 * Unlike the RxJava consumers, this is an AndroidX Consumer, and the value it accepts is the
 * WhiteboardView itself. The two floats fixed at construction are handed, together with that view,
 * to one of three static b methods chosen by kind.
 */
package app.live.callbacks2;

import androidx.core.util.Consumer;

import com.baijiayun.livecore.b;
import com.baijiayun.livecore.ppt.whiteboard.WhiteboardView;

public final class WhiteboardFloatConsumer implements Consumer {
    public final float offsetX;
    public final float offsetY;
    public final int kind;

    @Override
    public final void accept(Object value) {
        // A value that is not a WhiteboardView throws ClassCastException here, before kind is
        // examined.
        WhiteboardView whiteboard = (WhiteboardView) value;
        float x = this.offsetX, y = this.offsetY;
        switch (kind) {
            case 0:
                b.a(x, y,whiteboard);
             break;
            case 1:
                b.c(x, y,whiteboard);
             break;
            // Kind 1 goes to b.c, while this branch, taken for any kind other than 0 or 1, goes to
            // b.b.
            default:
                b.b(x, y,whiteboard);

        }
    }

    public WhiteboardFloatConsumer(float offsetX, float offsetY, int kind) {
        super();
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.kind = kind;
    }
}
