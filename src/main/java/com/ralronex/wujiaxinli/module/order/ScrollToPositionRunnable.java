package com.ralronex.wujiaxinli.module.order;

/**
 * Deferred scroll of one of the order activity's lists. position goes to
 * scrollToPosition unchanged.
 */
public final class ScrollToPositionRunnable implements Runnable {
    // 0 scrolls the voice list, any other value the package list
    public final int kind;
    public final int position;
    public final OrderSubmitActivity owner;

    public ScrollToPositionRunnable(OrderSubmitActivity owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.voiceRecycler.scrollToPosition(this.position);
                return;
            default:
                this.owner.packageRecycler.scrollToPosition(this.position);
                return;
        }
    }
}
