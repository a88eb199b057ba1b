package com.ralronex.wujiaxinli.module.listener;

import android.animation.Animator;

/**
 * Hides the toolbar while the status container slides, and shows it again whether the animation
 * ends or is cancelled.
 */
class ChatActivityV2$24$1 implements Animator.AnimatorListener {
    public final ChatActivityV2$24 parent;

    public ChatActivityV2$24$1(final ChatActivityV2$24 parent) {
        this.parent = parent;
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
        if (this.parent.activity.getToolbar() != null) {
            // 0 is View.VISIBLE. Cancel and end both restore it.
            this.parent.activity.getToolbar().setVisibility(0);
        }
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        if (this.parent.activity.getToolbar() != null) {
            this.parent.activity.getToolbar().setVisibility(0);
        }
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        if (this.parent.activity.getToolbar() != null) {
            // 4 is View.INVISIBLE, which hides the toolbar but keeps its layout space, so nothing
            // shifts.
            this.parent.activity.getToolbar().setVisibility(4);
        }
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
    }
}
