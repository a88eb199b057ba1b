/*
 * Holds the emoji list and paging numbers that EmojiFragment and its adapters read;
 * ChatInputDelayedTask fills the fields.
 */
package com.weldemex.live.chat.emoji;

import java.util.List;

public class EmojiPresenter implements EmojiContract.Presenter {
    public EmojiFragment fragment;
    public int pageSize;
    public List expressions;
    public int currentPosition;

    /**
     * Ceiling division: 50 items with pageSize 32 give 2 pages, and an empty list gives 0;
     * pageSize must be non-zero or the modulo throws ArithmeticException.
     */
    public final int getPageCount() {
        return expressions.size() % pageSize == 0 ? expressions.size() / pageSize : expressions.size() / pageSize + 1;
    }

    public final void updatePageSize() {
        pageSize = fragment.rowCount * fragment.columnCount;
    }

    @Override
    public final void destroy() {
        fragment = null;
    }
}
