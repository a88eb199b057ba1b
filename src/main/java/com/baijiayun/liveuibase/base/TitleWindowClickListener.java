/*
 * Tied to one BaseTitleWindow2, this passes the window and the clicked view to onTitleViewClick0
 * for kind 0 and to onTitleViewClick1 for every other kind.
 */
package com.baijiayun.liveuibase.base;

import android.view.View;

public final class TitleWindowClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseTitleWindow2 window;

    public TitleWindowClickListener(BaseTitleWindow2 baseTitleWindow2, int kind) {
        this.kind = kind;
        this.window = baseTitleWindow2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseTitleWindow2.onTitleViewClick0(this.window, view);
                return;
            default:
                BaseTitleWindow2.onTitleViewClick1(this.window, view);
                return;
        }
    }
}
