package com.weldemex.commonlib.view.dialog;

import io.reactivex.functions.Action;

// doOnTerminate action of the app's requests (dialog.c before R8's names were given).
public final class StaticInitAction implements Action {
    /**
     * Kept as its callers build it; every kind they use is a terminate step that does no work.
     */
    public final int type;

    public StaticInitAction(int type) {
        this.type = type;
    }
    @Override
    public final void run() {
        // DialogClickListener and the other requests pass 0 or another kind to doOnTerminate, and
        // none of those kinds has terminate work.
    }
}
