/*
 * A tab title whose text size is reset to 17 after the base class handles c and to 12 after it
 * handles b, so the size passed to the constructor holds only until the first such call.
 */
package com.ralronex.wujiaxinli.module.search;

import android.content.Context;

import com.ralronex.wujiaxinli.commonlib.view.ColorTransitionPagerTitleViewV2;

class SearchActivityV2$3$1 extends ColorTransitionPagerTitleViewV2 {
    public SearchActivityV2$3$1(Context ctx, int textSize) {
        super( ctx, textSize);

    }

    @Override
    public void c(int index, int totalCount) {
        super.c(index, totalCount);
        setTextSize(17f);
    }

    @Override
    public void b(int index, int totalCount) {
        super.b(index, totalCount);
        setTextSize(12f);
    }
}
