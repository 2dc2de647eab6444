/*
 * Typed holder for the views of the activity_store_scan_code_result layout and its two data
 * variables, an order-info bean and a view model. Every static inflate and bind overload reaches
 * ViewDataBinding's inflateInternal or bind with that layout id and casts the result to this type.
 * Overloads without a component argument pass DataBindingUtil's default component. The setters are
 * abstract: the subclass stores the value, marks it dirty and schedules a rebind, while the
 * getters here only read the fields.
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

import com.bribenex.ycdevcomponent.model.bean.store.StoreOrderInfoBean;
import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.me.StoreScanCodeResultViewModel;
import com.quaribex.hotlook.widget.ActionBarView;

public abstract class ActivityStoreScanCodeResultBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView mActionBarView;

  @NonNull
  public final RecyclerView mGoodsListRv;

  @NonNull
  public final TextView mGoodsListTv;

  @NonNull
  public final TextView mOrderCodeTv;

  @NonNull
  public final TextView mOrderNicknameTv;

  @NonNull
  public final TextView mOrderPhoneNumTv;

  @NonNull
  public final TextView mOrderTimeTv;

  /**
   * Fills the order text views. The subclass writes it in setStoreOrderInfo, which also schedules
   * the rebind, so a direct write to this public field updates no view.
   */
  @Bindable
  public StoreOrderInfoBean mStoreOrderInfo;

  @Bindable
  public StoreScanCodeResultViewModel mViewModel;

  /**
   * Stores the views the subclass has already located; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public ActivityStoreScanCodeResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView mActionBarView, RecyclerView mGoodsListRv,
      TextView mGoodsListTv, TextView mOrderCodeTv, TextView mOrderNicknameTv,
      TextView mOrderPhoneNumTv, TextView mOrderTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBarView = mActionBarView;
    this.mGoodsListRv = mGoodsListRv;
    this.mGoodsListTv = mGoodsListTv;
    this.mOrderCodeTv = mOrderCodeTv;
    this.mOrderNicknameTv = mOrderNicknameTv;
    this.mOrderPhoneNumTv = mOrderPhoneNumTv;
    this.mOrderTimeTv = mOrderTimeTv;
  }

  @Nullable
  public StoreOrderInfoBean getStoreOrderInfo() {
    return mStoreOrderInfo;
  }

  @Nullable
  public StoreScanCodeResultViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setStoreOrderInfo(@Nullable StoreOrderInfoBean storeOrderInfo);

  public abstract void setViewModel(@Nullable StoreScanCodeResultViewModel viewModel);

  @NonNull
  public static ActivityStoreScanCodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using whatever DataBindingUtil currently reports as the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreScanCodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreScanCodeResultBinding>inflateInternal(inflater, R.layout.activity_store_scan_code_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreScanCodeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreScanCodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is unattached and the caller adds it
    // to a hierarchy.
    return ViewDataBinding.<ActivityStoreScanCodeResultBinding>inflateInternal(inflater, R.layout.activity_store_scan_code_result, null, false, component);
  }

  public static ActivityStoreScanCodeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreScanCodeResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of activity_store_scan_code_result; the base result is
    // cast to this type.
    return (ActivityStoreScanCodeResultBinding)bind(component, view, R.layout.activity_store_scan_code_result);
  }
}
