/*
 * Sends a LiveData change for one BasePPTFragment to one of two handlers: index 0 casts the value
 * to Boolean, and any other index casts it to ShapeChangeData and calls onShapeChanged.
 */
package com.baijiayun.liveuibase.ppt;

import androidx.lifecycle.Observer;

import com.baijiayun.liveuibase.widgets.toolbar.ShapeChangeData;

// Runs the observer lambda body selected by index.
public final class PPTShapeChangeObserver implements Observer {
    public final int index;
    public final BasePPTFragment fragment;

    public PPTShapeChangeObserver(BasePPTFragment basePPTFragment, int index) {
        this.index = index;
        this.fragment = basePPTFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.index;
        // A value whose type does not match the chosen branch throws ClassCastException before the
        // handler runs.
        if (i == 0) {
            BasePPTFragment$navigateToMainObserver$2.onObserved(this.fragment, (Boolean) obj);
        } else {
            BasePPTFragment.onShapeChanged(this.fragment, (ShapeChangeData) obj);
        }
    }
}
