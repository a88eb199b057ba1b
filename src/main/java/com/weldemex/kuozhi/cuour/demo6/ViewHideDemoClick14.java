/*
 * A click listener that hides the view it was built with, then passes the clicked view to
 * CdpAutoTrackHelper for tracking.
 */
package com.weldemex.kuozhi.cuour.demo6;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ViewHideDemoClick14 implements View.OnClickListener{
        public final View target;

        public ViewHideDemoClick14(View target) {
            this.target = target;
        }

        @Override
        public final void onClick(View view) {
            target.setVisibility(View.INVISIBLE);
             // The tracking call sees the view only after the target's visibility has changed.
             CdpAutoTrackHelper.trackViewOnClick(view);
        }
    }
