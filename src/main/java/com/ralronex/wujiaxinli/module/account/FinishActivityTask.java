/*
 * Runnable posted by the log-off subscriber. It finishes the activity held in that subscriber's
 * activity field.
 */
package com.ralronex.wujiaxinli.module.account;

public final class FinishActivityTask implements Runnable {
    public final AccountSettingActivity$2 subscriber;

    public FinishActivityTask(AccountSettingActivity$2 subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        subscriber.activity.finish();
    }
}
