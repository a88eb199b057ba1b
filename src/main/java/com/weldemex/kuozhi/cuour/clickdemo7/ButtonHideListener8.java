/*
 * Hides the view passed to its constructor when clicked, then reports the click.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ButtonHideListener8 implements View.OnClickListener {
        public final View view;

        public ButtonHideListener8(View view) {
            this.view = view;
        }

        @Override
        public final void onClick(View v) {
            // INVISIBLE leaves the view's layout space intact; tracking receives the clicked v.
            view.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        }
    }
