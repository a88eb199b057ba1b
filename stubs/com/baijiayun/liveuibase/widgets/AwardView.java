// Stand-in for the live-class UI's award animation view (com.baijiayun.liveuibase.widgets.AwardView):
// a plain, empty view where the SDK plays its award animation (a renderer, not rebuilt).
package com.baijiayun.liveuibase.widgets;

import android.content.Context;
import android.widget.FrameLayout;

public class AwardView extends FrameLayout {
    public AwardView(Context context) {
        super(context);
    }
}
