package com.baijiayun.liveuibase.ascamera;

import android.view.MotionEvent;
import android.view.View;

import com.ralronex.wujiaxinli.module.search.SearchActivity;
import com.ralronex.wujiaxinli.module.search.SearchActivityV2;

/**
 * Touch on a search screen's input box: going back to typing brings the hot keys and history
 * back in place of the results (kind 8 for SearchActivity, 9 for SearchActivityV2). The touch is
 * not consumed, so the box still takes focus.
 */
public final class b implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public b(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (kind == 8) {
            SearchActivity activity = (SearchActivity) target;
            activity.searchContentPage.setVisibility(View.GONE);
            activity.hotKeyLayout.setVisibility(View.VISIBLE);
        } else {
            ((SearchActivityV2) target).hotKeyLayout.setVisibility(View.VISIBLE);
        }
        return false;
    }
}
