/*
 * Forwards a click on the error screen to one of two static handlers, passing the fragment and the
 * clicked view. Mode 0 calls o2, and any other mode calls r2.
 */
package app.touchlisteners;

import android.view.View;

import com.baijiayun.liveshow.ui.error.LiveShowErrorFragment;

public final class ErrorFragmentClickListener implements View.OnClickListener {
    // Selects which click handler runs.
    public final int mode;
    public final LiveShowErrorFragment fragment;

    public ErrorFragmentClickListener(LiveShowErrorFragment liveShowErrorFragment, int mode) {
        this.mode = mode;
        this.fragment = liveShowErrorFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                LiveShowErrorFragment.o2(this.fragment, view);
                return;
            // Negative and out-of-range modes land here too.
            default:
                LiveShowErrorFragment.r2(this.fragment, view);
                return;
        }
    }
}
