package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper (not served by any registry): an item that names
 * its own view type.
 */
public interface MultiItemEntity {

    int getItemType();
}
