/*
 * RxJava consumer that shows the launcher's loading dialog each time it receives an item; the item
 * itself is ignored.
 */
package com.weldemex.kuozhi.cuour.util.biz;

import io.reactivex.functions.Consumer;

public final class DialogShowConsumer implements Consumer {
    public final int type;
    public final LiveTaskLauncher launcher;

    public DialogShowConsumer(LiveTaskLauncher liveTaskLauncher, int i) {
        this.type = i;
        this.launcher = liveTaskLauncher;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Every type value falls through to the same branch, so type never changes the behaviour.
        switch (this.type) {
            case 0:
            case 1:
            case 2:
            default:
                this.launcher.loadDialog.show();
                return;
        }
    }
}
