/*
 * Forwards a LiveData value for one InteractiveFragment to one of three handlers picked by the
 * stored index, casting it first: to Boolean for index 0, and to Integer for index 1 and every
 * other index.
 */
package com.baijiayun.liveuibase.panel;

import androidx.lifecycle.Observer;

// Runs the observer lambda body selected by index.
public final class InteractiveFragmentObserver implements Observer {

    public final int index;

    public final InteractiveFragment fragment;

    public InteractiveFragmentObserver(InteractiveFragment interactiveFragment, int index) {
        this.index = index;
        this.fragment = interactiveFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null value passes the casts unchanged; a value of another type throws
        // ClassCastException here.
        int i = this.index;
        if (i == 0) {
            InteractiveFragment$navigateToMainObserver$2.onObserved(this.fragment, (Boolean) obj);
        } else if (i == 1) {
            InteractiveFragment.onIntegerChanged0(this.fragment, (Integer) obj);
        } else {
            InteractiveFragment.onIntegerChanged1(this.fragment, (Integer) obj);
        }
    }
}
