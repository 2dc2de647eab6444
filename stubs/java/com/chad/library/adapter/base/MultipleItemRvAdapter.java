/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (androidx) MultipleItemRvAdapter (not served by any registry
 * reached here). Only the members this project calls: each item's view type picks a registered
 * {@link BaseItemProvider}, whose layout is inflated and whose convert() binds the item.
 */
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.ProviderDelegate;

import java.util.List;

/** An adapter whose items are drawn by one provider per view type. */
public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {
    private SparseArray<BaseItemProvider> mItemProviders;
    protected ProviderDelegate mProviderDelegate;

    public MultipleItemRvAdapter(List<T> data) {
        super(data);
    }

    /** Registers the providers; call once, after the subclass is ready to run registerItemProvider(). */
    @SuppressWarnings("unchecked")
    public void finishInitialize() {
        mProviderDelegate = new ProviderDelegate();
        registerItemProvider();
        mItemProviders = mProviderDelegate.getItemProviders();
        for (int i = 0; i < mItemProviders.size(); i++) {
            mItemProviders.valueAt(i).mData = mData;
        }
    }

    /** The view type (a registered provider's viewType()) of an item. */
    protected abstract int getViewType(T t);

    public abstract void registerItemProvider();

    @Override
    protected int getDefItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @Override
    protected V onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseItemProvider provider = mItemProviders.get(viewType);
        if (provider == null) {
            throw new IllegalStateException("no item provider registered for view type " + viewType);
        }
        return createBaseViewHolder(parent, provider.layout());
    }

    @Override
    public void setNewData(List<T> data) {
        super.setNewData(data);
        if (mItemProviders != null) {
            for (int i = 0; i < mItemProviders.size(); i++) {
                mItemProviders.valueAt(i).mData = mData;
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void convert(V helper, T item) {
        BaseItemProvider provider = mItemProviders.get(helper.getItemViewType());
        provider.mContext = helper.itemView.getContext();
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        provider.convert(helper, item, position);
        bindClick(helper, item, position, provider);
    }

    /** Item clicks go to the provider unless the adapter has its own listeners. */
    private void bindClick(final V helper, final T item, final int position, final BaseItemProvider provider) {
        View itemView = helper.itemView;
        if (getOnItemClickListener() == null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SuppressWarnings("unchecked")
                public void onClick(View v) {
                    provider.onClick(helper, item, position);
                }
            });
        }
        if (getOnItemLongClickListener() == null) {
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                @SuppressWarnings("unchecked")
                public boolean onLongClick(View v) {
                    return provider.onLongClick(helper, item, position);
                }
            });
        }
    }
}
