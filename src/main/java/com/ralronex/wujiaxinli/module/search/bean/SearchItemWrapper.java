package com.ralronex.wujiaxinli.module.search.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One search result row: the item type (0 teacher, 1 test, 2 course, 3 formal course) and the
 * result it wraps.
 */
public class SearchItemWrapper implements MultiItemEntity {
    private final int itemType;
    private final Object data;

    public SearchItemWrapper(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Object getData() {
        return data;
    }
}
