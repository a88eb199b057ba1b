package com.weldemex.kuozhi.cuour.clickdemo7;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/** Hides the bound view on click and reports the click to the tracker. */
class ImageHideListener1 implements View.OnClickListener {
        public final View view;

        public ImageHideListener1(View view) {
            this.view = view;
        }

        @Override
        public final void onClick(View v) {
            // INVISIBLE, unlike GONE, keeps the layout space. The bound view is hidden, while v is
            // what gets tracked.
            view.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        }
    }
