package com.baijiayun.liveuibase.chat.messagesend;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ralronex.wujiaxinli.module.search.SearchActivity;
import com.ralronex.wujiaxinli.module.search.SearchActivityV2;

/**
 * The keyboard's search key in a search screen's input box runs the search for the typed text
 * (kind 4 for SearchActivity, 5 for SearchActivityV2). An empty box searches nothing.
 */
public final class d_2 implements TextView.OnEditorActionListener {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        String keyword = view.getText().toString().trim();
        if (keyword.isEmpty()) {
            return true;
        }
        if (kind == 4) {
            ((SearchActivity) target).performSearch(keyword);
        } else {
            ((SearchActivityV2) target).searchByKeyword(keyword);
        }
        return true;
    }
}
