package com.ralronex.wujiaxinli.module.order;

/**
 * Deferred scroll that reaches the lists through its owner's activity. position goes to
 * scrollToPosition unchanged.
 */
public final class ScrollToPositionRunnable implements Runnable {
    // 0 scrolls the voice list, any other value the package list
    public final int kind;
    public final int position;
    public final OrderSubmitActivity$6 owner;

    public ScrollToPositionRunnable(OrderSubmitActivity$6 owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.activity.voiceRecycler.scrollToPosition(this.position);
                return;
            default:
                this.owner.activity.packageRecycler.scrollToPosition(this.position);
                return;
        }
    }
}
