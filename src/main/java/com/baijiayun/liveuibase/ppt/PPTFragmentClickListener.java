/*
 * Forwards a view click to one of eight BasePPTFragment handlers, passing the bound fragment and
 * the clicked view. Both fields are final, so a given instance always triggers the same handler.
 */
package com.baijiayun.liveuibase.ppt;

import android.view.View;

// Runs the click lambda body selected by index.
public final class PPTFragmentClickListener implements View.OnClickListener {
    public final int index;
    public final BasePPTFragment fragment;

    public PPTFragmentClickListener(BasePPTFragment basePPTFragment, int index) {
        this.index = index;
        this.fragment = basePPTFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // For index n from 0 to 6 this calls onViewClick n. Index 7 and any value outside 0 to 6
        // fall to onViewClick7, so index 9 also runs onViewClick7.
        switch (this.index) {
            case 0:
                BasePPTFragment.onViewClick0(this.fragment, view);
                return;
            case 1:
                BasePPTFragment.onViewClick1(this.fragment, view);
                return;
            case 2:
                BasePPTFragment.onViewClick2(this.fragment, view);
                return;
            case 3:
                BasePPTFragment.onViewClick3(this.fragment, view);
                return;
            case 4:
                BasePPTFragment.onViewClick4(this.fragment, view);
                return;
            case 5:
                BasePPTFragment.onViewClick5(this.fragment, view);
                return;
            case 6:
                BasePPTFragment.onViewClick6(this.fragment, view);
                return;
            default:
                BasePPTFragment.onViewClick7(this.fragment, view);
                return;
        }
    }
}
