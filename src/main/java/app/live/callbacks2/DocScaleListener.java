/*
 * Forwards photo-view scale changes for one document page to a static handler on o. Each event's
 * three floats go along with the presenter, whiteboard, container, document and page index
 * captured at construction. Kind 0 routes to o.a and any other kind routes to o.b.
 */
package app.live.callbacks2;

import android.view.ViewGroup;

import com.baijiayun.livebase.widgets.view.photoview.OnScaleAndTranslateListener;
import com.baijiayun.livebase.widgets.view.photoview.OnScaleChangedListener;
import com.baijiayun.livecore.models.LPDocModel;
import com.baijiayun.livecore.o;
import com.baijiayun.livecore.ppt.whiteboard.WhiteboardView;

public final class DocScaleListener implements OnScaleChangedListener, OnScaleAndTranslateListener{
    public final o presenter;
    public final WhiteboardView whiteboard;
    public final ViewGroup container;
    public final LPDocModel document;
    /**
     * pageIndex is passed on unchanged, and no range check is done on it here.
     */
    public final int pageIndex;
    public final int kind;

    @Override
    public final void onScaleChange(float x, float y, float z) {

        switch (kind) {
            case 0:
                o.a(presenter, whiteboard, container, document, pageIndex, x, y, z);
                break;
            default:
                o.b(presenter, whiteboard, container, document, pageIndex, x, y, z);
        }
    }

    public DocScaleListener(o presenter, WhiteboardView whiteboard, ViewGroup container, LPDocModel document, int pageIndex, int kind) {
        super();
        this.kind = kind;
        this.presenter = presenter;
        this.whiteboard = whiteboard;
        this.container = container;
        this.document = document;
        this.pageIndex = pageIndex;
    }
}
