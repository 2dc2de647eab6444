package com.quaribex.hotlook.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link FragmentStatePagerAdapter} whose pages remember the data item they were made for, so that after the data
 * changes (tabs added, removed or moved) {@link #notifyDataSetChanged()} keeps a page whose item is still at its
 * place and makes again one whose item moved or drops one whose item is gone. Subclasses say which item stands at a
 * position, where an item now stands, and when two items are the same.
 */
public abstract class FixedPagerAdapter<T> extends FragmentStatePagerAdapter {

    /** The page shown at each position (null where none is made). */
    private final List<ItemObject> currentItems = new ArrayList<>();

    public FixedPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public abstract T getItemData(int position);

    /** Where the item now stands, or a negative number when it is gone. */
    public abstract int getDataPosition(T t);

    public abstract boolean equals(T oldD, T newD);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        while (currentItems.size() <= position) {
            currentItems.add(null);
        }
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        ItemObject item = new ItemObject(fragment, getItemData(position));
        currentItems.set(position, item);
        return item;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ItemObject item = (ItemObject) object;
        int index = currentItems.indexOf(item);
        if (index >= 0) {
            currentItems.set(index, null);
        }
        super.destroyItem(container, position, item.fragment);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        ItemObject item = (ItemObject) object;
        int oldPosition = currentItems.indexOf(item);
        if (oldPosition < 0) {
            return POSITION_UNCHANGED;
        }
        if (oldPosition < getCount() && equals(item.data, getItemData(oldPosition))) {
            return POSITION_UNCHANGED;
        }
        // The base adapter keeps its pages by position, so a page whose item moved is made again at its new place.
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, ((ItemObject) object).fragment);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return super.isViewFromObject(view, ((ItemObject) object).fragment);
    }

    /** A page's fragment and the data item it was made for. */
    protected class ItemObject {
        public final Fragment fragment;
        @Nullable
        public final T data;

        ItemObject(Fragment fragment, @Nullable T data) {
            this.fragment = fragment;
            this.data = data;
        }
    }
}
