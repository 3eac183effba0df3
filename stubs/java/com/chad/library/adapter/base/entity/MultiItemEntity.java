/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x, which is not served in that version: an item
 * that tells BaseMultiItemQuickAdapter which layout it takes.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
