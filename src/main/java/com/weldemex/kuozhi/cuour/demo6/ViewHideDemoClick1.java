/*
 * A click listener that hides the view it was built with, then passes the clicked view to
 * CdpAutoTrackHelper for tracking.
 */
package com.weldemex.kuozhi.cuour.demo6;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ViewHideDemoClick1 implements View.OnClickListener{
        public final View target;

        public ViewHideDemoClick1(View target) {
            this.target = target;
        }

        @Override
        public final void onClick(View view) {
            // INVISIBLE keeps the target's layout space, so sibling views do not shift.
            target.setVisibility(View.INVISIBLE);
             CdpAutoTrackHelper.trackViewOnClick(view);
        }
    }
