/*
 * Click listener for the PK vote layout that holds the window, a vote user model and the layout
 * binding, and on a click passes all three plus the clicked view to the left-vote handler for mode
 * 0 or the right-vote handler otherwise.
 */
package com.baijiayun.liveuibase.toolbox.pk;

import android.view.View;

import com.baijiayun.livecore.models.LPVoteUserModel;
import com.baijiayun.liveuibase.databinding.BjyBaseLayoutPkBinding;

public final class PKClickListener implements View.OnClickListener {
    public final BjyBaseLayoutPkBinding binding;
    /**
     * The model and binding are final and set once in the constructor, so every click on this
     * listener works with the same two instances.
     */
    public final LPVoteUserModel model;
    public final PKWindow window;
    public final int mode;

    public PKClickListener(PKWindow pKWindow, LPVoteUserModel lPVoteUserModel, BjyBaseLayoutPkBinding bjyBaseLayoutPkBinding, int mode) {
        this.mode = mode;
        this.window = pKWindow;
        this.model = lPVoteUserModel;
        this.binding = bjyBaseLayoutPkBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PKWindow.onLeftVoteClick(this.window, this.model, this.binding, view);
                return;
            default:
                PKWindow.onRightVoteClick(this.window, this.model, this.binding, view);
                return;
        }
    }
}
