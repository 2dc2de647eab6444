/*
 * Gives typed access to the views of the item_order_list row, including a nested RecyclerView and
 * a plain View, plus one bindable OrderListBean. Static inflate and bind methods create or wrap
 * instances for that layout id through ViewDataBinding. The concrete subclass locates the views,
 * passes them to this constructor, and implements setOrderListBean. getOrderListBean only returns
 * what was stored.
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

public abstract class ItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mGoodsListRv;

  @NonNull
  public final TextView mLogisticStateTv;

  @NonNull
  public final TextView mOrderState1Tv;

  @NonNull
  public final TextView mOrderStateTv;

  @NonNull
  public final View mRootView;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final TextView mTotalGoldTv;

  @Bindable
  public OrderListBean mOrderListBean;

  /**
   * Stores the already-located views in final fields. mRootView is typed as a plain View, so no
   * widget-specific calls are available on it here. _localFieldCount passes to ViewDataBinding
   * unchanged.
   */
  public ItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mGoodsListRv, TextView mLogisticStateTv, TextView mOrderState1Tv,
      TextView mOrderStateTv, View mRootView, TextView mTimeTv, TextView mTotalGoldTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mGoodsListRv = mGoodsListRv;
    this.mLogisticStateTv = mLogisticStateTv;
    this.mOrderState1Tv = mOrderState1Tv;
    this.mOrderStateTv = mOrderStateTv;
    this.mRootView = mRootView;
    this.mTimeTv = mTimeTv;
    this.mTotalGoldTv = mTotalGoldTv;
  }

  public abstract void setOrderListBean(@Nullable OrderListBean orderListBean);

  @Nullable
  public OrderListBean getOrderListBean() {
    return mOrderListBean;
  }

  /**
   * Supplies the default component. attachToRoot chooses whether the inflated row is added to root
   * or only takes its layout parameters from root.
   */
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, null, false, component);
  }

  /**
   * Wraps an existing item_order_list view tree instead of inflating a new one.
   */
  public static ItemOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_order_list.
   */
  @Deprecated
  public static ItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderListBinding)bind(component, view, R.layout.item_order_list);
  }
}
