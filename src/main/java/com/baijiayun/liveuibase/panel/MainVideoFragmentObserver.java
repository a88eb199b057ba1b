/*
 * Dispatches a LiveData change for one BaseMainVideoFragment to one of five handlers picked by the
 * construction-time index, casting the value first: Boolean for 0 and 2, Unit for 1, and
 * Switchable for 3 and every other index.
 */
package com.baijiayun.liveuibase.panel;

import androidx.lifecycle.Observer;

import com.baijiayun.liveuibase.speaklist.Switchable;

import kotlin.Unit;

// Runs the observer lambda body selected by index.
public final class MainVideoFragmentObserver implements Observer {

    public final int index;

    public final BaseMainVideoFragment fragment;

    public MainVideoFragmentObserver(BaseMainVideoFragment baseMainVideoFragment, int index) {
        this.index = index;
        this.fragment = baseMainVideoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Index 4 and any unmatched value share the default branch, so its Switchable cast applies
        // to them too; a value of the wrong type fails with ClassCastException before any handler
        // runs.
        switch (this.index) {
            case 0:
                BaseMainVideoFragment$autoSwitch2FullScreen$2.onObserved(this.fragment, (Boolean) obj);
                return;
            case 1:
                BaseMainVideoFragment$classEndObserver$2.onObserved(this.fragment, (Unit) obj);
                return;
            case 2:
                BaseMainVideoFragment$navigateToMainObserver$2.onObserved(this.fragment, (Boolean) obj);
                return;
            case 3:
                BaseMainVideoFragment$removeMainVideoObserver$2.onObserved(this.fragment, (Switchable) obj);
                return;
            default:
                BaseMainVideoFragment$switch2MainVideoObserver$2.onObserved(this.fragment, (Switchable) obj);
                return;
        }
    }
}
