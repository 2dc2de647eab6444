/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (androidx) BaseItemProvider (not served by any registry reached
 * here). Only the members this project calls.
 */
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** Draws the items of one view type of a {@link com.chad.library.adapter.base.MultipleItemRvAdapter}. */
public abstract class BaseItemProvider<T, V extends BaseViewHolder> {
    /** The context of the item being bound. */
    public Context mContext;
    /** The adapter's items. */
    public List<T> mData;

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);

    /** An item of this type was clicked (only when the adapter has no item-click listener). */
    public void onClick(V helper, T data, int position) {
    }

    /** An item of this type was long-pressed; true consumes it. */
    public boolean onLongClick(V helper, T data, int position) {
        return false;
    }
}
