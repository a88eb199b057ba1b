/*
 * Makes two RelativeLayouts act as a two-way selector. On click, mode 0 activates the first and
 * deactivates the second, and any other mode does the reverse, so exactly one of the pair is
 * activated after each click.
 */
package com.evdedex.edu.component.options;

import android.view.View;
import android.widget.RelativeLayout;

public final class ActivatedToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final RelativeLayout first;
    public final RelativeLayout second;

    public ActivatedToggleClickListener(RelativeLayout first, RelativeLayout second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }


    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                first.setActivated(true);
                second.setActivated(false);
                break;
            default:
                first.setActivated(false);
                second.setActivated(true);
                break;
        }

    }
}
