/*
 * Click handler for the floating advisory button; it opens customer service through
 * AdvisoryLauncher.
 */
package com.weldemex.kuozhi.cuour.module.homeNews.ui;

import com.weldemex.commonlib.view.floatView.listener.FloatClickListener;
import com.ralronex.common.utils.AdvisoryLauncher;

class NewsDetailActivity$1 implements FloatClickListener {
    public final NewsDetailActivity activity;

    public NewsDetailActivity$1(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AdvisoryLauncher.Builder builder = new AdvisoryLauncher.Builder();
        // The only builder setting made here is the context, taken from the activity's
        // contextActivity field, before build is called.
        builder.context = activity.contextActivity;
        builder.build().openCustomerService();
    }
}
