/*
 * Deferred task that calls queryOrderInfo on the service held by its BaseCalledService$3 owner,
 * passing the createKing flag captured at construction.
 */
package com.ralronex.wujiaxinli.module.trtc.service;

/**
 * Hands the boolean result over to the called service.
 */
public final class DelayedCallRunnable implements Runnable {
    public final BaseCalledService$3 owner;
    public final boolean createKing;

    public DelayedCallRunnable(BaseCalledService$3 owner, boolean createKing) {
        this.owner = owner;
        this.createKing = createKing;
    }

    @Override public final void run() {
        this.owner.service.queryOrderInfo(this.createKing);
    }
}
