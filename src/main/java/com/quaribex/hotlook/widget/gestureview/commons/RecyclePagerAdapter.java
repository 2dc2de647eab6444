package com.quaribex.hotlook.widget.gestureview.commons;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * A {@link PagerAdapter} that keeps the views of pages that left the screen and binds them again for new pages, the
 * way a RecyclerView adapter does: subclasses make a {@link ViewHolder} and bind it to a position.
 */
public abstract class RecyclePagerAdapter<VH extends RecyclePagerAdapter.ViewHolder> extends PagerAdapter {

    private final Deque<VH> recycled = new ArrayDeque<>();
    private final SparseArray<VH> attached = new SparseArray<>();

    @NonNull
    public abstract VH onCreateViewHolder(@NonNull ViewGroup container);

    public abstract void onBindViewHolder(@NonNull VH holder, int position);

    /** Called when a page's holder is put aside for reuse. */
    public void onRecycleViewHolder(@NonNull VH holder) {
    }

    /** The holder of the page now shown at this position, or null. */
    public VH getViewHolder(int position) {
        return attached.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        VH holder = recycled.poll();
        if (holder == null) {
            holder = onCreateViewHolder(container);
        }
        attached.put(position, holder);
        container.addView(holder.itemView);
        onBindViewHolder(holder, position);
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        VH holder = (VH) object;
        if (attached.get(position) == holder) {
            attached.remove(position);
        }
        container.removeView(holder.itemView);
        recycled.push(holder);
        onRecycleViewHolder(holder);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((ViewHolder) object).itemView == view;
    }

    /** Every page is made again after a data change, so a changed list never shows a stale picture. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /** A page's view. */
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(@NonNull View itemView) {
            this.itemView = itemView;
        }
    }
}
