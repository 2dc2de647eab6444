/*
 * Declares the typed handle for the item_store_goods order card. It holds a goods RecyclerView, an
 * order-state text and a time text, all fixed at construction, plus a nullable OrderListBean that
 * subclasses fill through setStoreCenterBean. Its static inflate and bind entry points all resolve
 * to R.layout.item_store_goods. The overloads without a component forward with DataBindingUtil's
 * default component.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bribenex.ycdevcomponent.model.bean.store.OrderListBean;
import com.quaribex.hotlook.R;

public abstract class ItemStoreGoodsBinding extends ViewDataBinding {
  /**
   * Only the list view itself is exposed here. Filling it is left to callers, since no bound
   * expression in the subclass touches it.
   */
  @NonNull
  public final RecyclerView mGoodsListRv;

  @NonNull
  public final TextView mOrderStateTv;

  @NonNull
  public final TextView mTimeTv;

  @Bindable
  public OrderListBean mStoreCenterBean;

  /**
   * The subclass pulls these three views from the inflated layout; this class only holds the
   * references.
   */
  public ItemStoreGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mGoodsListRv, TextView mOrderStateTv, TextView mTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mGoodsListRv = mGoodsListRv;
    this.mOrderStateTv = mOrderStateTv;
    this.mTimeTv = mTimeTv;
  }

  /**
   * Implementations must store the value in mStoreCenterBean, which getStoreCenterBean returns as
   * is.
   */
  public abstract void setStoreCenterBean(@Nullable OrderListBean storeCenterBean);

  @Nullable
  public OrderListBean getStoreCenterBean() {
    return mStoreCenterBean;
  }

  @NonNull
  public static ItemStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreGoodsBinding>inflateInternal(inflater, R.layout.item_store_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false leave the card detached after inflation.
    return ViewDataBinding.<ItemStoreGoodsBinding>inflateInternal(inflater, R.layout.item_store_goods, null, false, component);
  }

  public static ItemStoreGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class built for the view, and the cast narrows it to this
    // type.
    return (ItemStoreGoodsBinding)bind(component, view, R.layout.item_store_goods);
  }
}
