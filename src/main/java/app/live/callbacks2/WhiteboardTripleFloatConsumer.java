/*
 * An AndroidX Consumer that receives a WhiteboardView. It hands the view, together with the two
 * offsets and the scale fixed at construction, to b.a when kind is 0, or to b.b for any other
 * kind.
 */
package app.live.callbacks2;

import androidx.core.util.Consumer;

import com.baijiayun.livecore.b;
import com.baijiayun.livecore.ppt.whiteboard.WhiteboardView;

public final class WhiteboardTripleFloatConsumer implements Consumer {
    public final float offsetX;
    public final float offsetY;
    public final float scale;
    public final int kind;

    @Override
    public final void accept(Object value) {

        // A value that is not a WhiteboardView fails the cast here with ClassCastException.
        WhiteboardView whiteboard1 = (WhiteboardView) value;
        float x = this.offsetX, y = this.offsetY, s = this.scale;
        if(kind == 0){
            b.a(x, y, s, whiteboard1);
        }else{
            b.b(x, y, s, whiteboard1);
        }

    }

    public WhiteboardTripleFloatConsumer(float offsetX, float offsetY, float scale, int kind) {
        super();
        this.kind = kind;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scale = scale;
    }
}
