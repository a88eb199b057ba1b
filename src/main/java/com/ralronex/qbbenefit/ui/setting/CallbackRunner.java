/*
 * Kotlin no-argument callback that runs a wrapped callback once and returns Unit; the mode picks
 * only whether a null callback is allowed.
 */
package com.ralronex.qbbenefit.ui.setting;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackRunner implements Function0 {
    public final int mode;
    public final Function0 callback;

    public CallbackRunner(Function0 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    /**
     * Each mode invokes the same callback at most once; the mode changes no argument and no
     * result.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.callback.invoke();
                break;
            case 1:
                this.callback.invoke();
                break;
            case 2:
                this.callback.invoke();
                break;
            case 3:
                this.callback.invoke();
                break;
            // Modes 4 and 8 check for null and then do nothing, so only these two accept a
            // callback that is absent.
            case 4:
                if (this.callback != null) {
                    this.callback.invoke();
                    break;
                }
                break;
            // Modes other than 4 and 8 invoke the callback with no check, so building one of them
            // with a null callback throws NullPointerException when it runs.
            case 5:
                this.callback.invoke();
                break;
            case 6:
                this.callback.invoke();
                break;
            case 7:
                this.callback.invoke();
                break;
            case 8:
                if (this.callback != null) {
                    this.callback.invoke();
                    break;
                }
                break;
            case 9:
                this.callback.invoke();
                break;
            case 10:
                this.callback.invoke();
                break;
            case 11:
                this.callback.invoke();
                break;
            case 12:
                this.callback.invoke();
                break;
            case 13:
                this.callback.invoke();
                break;
            case 14:
                this.callback.invoke();
                break;
            // Any mode above 14, or below 0, lands here and runs the callback the same way as the
            // listed modes.
            default:
                this.callback.invoke();
                break;
        }
        // Returns Unit.INSTANCE in every case, as a Kotlin function returning Unit must.
        return Unit.INSTANCE;
    }
}
