// Stand-in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity (not served here): an item that
// names its own view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
