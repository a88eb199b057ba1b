/*
 * Keeps the activity's toolbar hidden while the statusContainer slide started by ChatActivityV2$24
 * runs, and shows it again once the animation stops for any reason.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.animation.Animator;
import android.view.View;

class ChatActivityV2$24$1 implements Animator.AnimatorListener {
    public final ChatActivityV2$24 parent;

    public ChatActivityV2$24$1(final ChatActivityV2$24 parent) {
        this.parent = parent;
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
        // Each handler rereads getToolbar() and skips the change when it returns null.
        if (this.parent.activity.getToolbar() != null) {
            // Cancel and end both restore it.
            this.parent.activity.getToolbar().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        if (this.parent.activity.getToolbar() != null) {
            this.parent.activity.getToolbar().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        if (this.parent.activity.getToolbar() != null) {
            // INVISIBLE hides the toolbar but keeps its layout space, so nothing
            // shifts.
            this.parent.activity.getToolbar().setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The animator built in ChatActivityV2$24 sets no repeat count, so nothing needs restoring
     * here.
     */
    @Override
    public final void onAnimationRepeat(final Animator animator) {
    }
}
