/*
 * Defers one of two static PopupAnimationUtil calls until run, passing along the wrapped Runnable.
 */
package ui.popup;

import io.agora.agoraeduuikit.util.PopupAnimationUtil;

public final class PopupRunnable implements Runnable {
    /** Selects which PopupAnimationUtil callback run() forwards to. */
    public final int type;

    public final Runnable runnable;

    public PopupRunnable(Runnable runnable, int type) {
        this.type = type;
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 calls b and every other type calls a.
        switch (this.type) {
            case 0:
                PopupAnimationUtil.b(this.runnable);
                return;
            default:
                PopupAnimationUtil.a(this.runnable);
                return;
        }
    }
}
