/*
 * Applies layout updates to a movable teaching-aid widget's container view; the constructor used
 * fixes the mode. The one-argument constructor (mode 0) copies the widget's zIndex into the
 * container's Z, which sets how it stacks against sibling views. The two-argument constructor
 * (mode 1) handles a frame update: it looks up the container's ConstraintLayout params and, when
 * they are present, clears any running animation on the container.
 */
package com.evdedex.edu.component.teachaids;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.agora.agoraeducore.extensions.widgets.bean.AgoraWidgetFrame;

public final class TeachAidFrameRunnable implements Runnable {

    public final int mode;
    public final AgoraTeachAidMovableWidget widget;


    public TeachAidFrameRunnable(AgoraTeachAidMovableWidget widget) {
        this.mode = 0;
        this.widget = widget;
    }

    @Override
    public void run() {
        View container;
        switch (this.mode) {
            case 0:
                container = widget.getContainer();
                // The container can be null, for example before the widget has one; the update is
                // then skipped.
                if (container != null) {
                    container.setZ((float) widget.zIndex);
                }
                break;
            default:
                container = widget.getContainer();
                ViewGroup.LayoutParams layoutParams = container != null ? container.getLayoutParams() : null;
                ConstraintLayout.LayoutParams constraintParams;
                // instanceof also rejects null, so a container with no params or placed in a
                // different layout type is left as it is.
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    constraintParams = (ConstraintLayout.LayoutParams) layoutParams;
                } else {
                    constraintParams = null;
                }

                if (constraintParams != null) {
                    View currentContainer = widget.getContainer();
                    if (currentContainer != null) {
                        currentContainer.clearAnimation();
                    }
                    throw null;
                }
        }
    }

    public TeachAidFrameRunnable(AgoraTeachAidMovableWidget widget, AgoraWidgetFrame frame) {
        this.mode = 1;
        this.widget = widget;
    }
}
