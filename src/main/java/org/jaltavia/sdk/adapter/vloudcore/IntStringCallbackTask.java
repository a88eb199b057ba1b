/*
 * Runnable that carries an observer, an int code and a text and, when run, delivers them to the
 * observer's error or warning handler. No action is passed in. It is fixed by which constructor is
 * called, so the argument order at the call site selects the handler.
 */
package org.jaltavia.sdk.adapter.vloudcore;

public final class IntStringCallbackTask implements Runnable {

    public final VloudRTC2.CoreEventObserver owner;
    public final int number;
    public final String text;
    public final int action;

    /**
     * The int-before-string order sets action 0, which routes to handleError.
     */
    public IntStringCallbackTask(VloudRTC2.CoreEventObserver observer, int number, String text) {
        this.action = 0;
        this.owner = observer;
        this.number = number;
        this.text = text;
    }

    /**
     * The string-before-int order sets action 1, which routes to handleWarning; both handlers
     * still receive the code before the text.
     */
    public IntStringCallbackTask(VloudRTC2.CoreEventObserver observer, String text, int number) {
        this.action = 1;
        this.owner = observer;
        this.text = text;
        this.number = number;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                final VloudRTC2.CoreEventObserver observer = this.owner;
                final int code = this.number;
                final String detail = this.text;
                VloudRTC2.CoreEventObserver.handleError(observer, code, detail);
                return;
            default:
                final VloudRTC2.CoreEventObserver observer2 = this.owner;
                final String text = this.text;
                final int code2 = this.number;
                VloudRTC2.CoreEventObserver.handleWarning(observer2, code2, text);
                return;
        }
    }
}
