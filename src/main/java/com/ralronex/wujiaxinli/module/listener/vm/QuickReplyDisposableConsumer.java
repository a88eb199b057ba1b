/*
 * Receives the Disposable created when an Rx stream is subscribed and registers it with the
 * QuickReplyViewModel through addDisposable, whatever caseId the instance was built with.
 */
package com.ralronex.wujiaxinli.module.listener.vm;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class QuickReplyDisposableConsumer implements Consumer{
    public final int caseId;
    public final QuickReplyViewModel viewModel;

    public QuickReplyDisposableConsumer(QuickReplyViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Every branch casts the incoming object to Disposable, so any other argument type throws
        // ClassCastException.
        switch (this.caseId) {
            case 0:
                this.viewModel.addDisposable((Disposable) obj);
                return;
            case 1:
                this.viewModel.addDisposable((Disposable) obj);
                return;
            default:
                this.viewModel.addDisposable((Disposable) obj);
                return;
        }
    }
}
