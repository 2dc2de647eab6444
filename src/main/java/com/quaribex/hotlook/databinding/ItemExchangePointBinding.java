/*
 * Base binding for the item_exchange_point layout. It holds three text views and the bound
 * RxchangePointBean. The static inflate and bind factories all pass this layout's id into
 * ViewDataBinding to obtain the concrete subclass. The bean reaches the views only through the
 * abstract setExchangePointBean, whose rebinding the subclass provides.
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

import com.bribenex.ycdevcomponent.model.bean.store.RxchangePointBean;
import com.quaribex.hotlook.R;

public abstract class ItemExchangePointBinding extends ViewDataBinding {
  @NonNull
  public final TextView mCityTv;

  @NonNull
  public final TextView mPrizeNameTv;

  @NonNull
  public final TextView mPrizeTimeTv;

  /**
   * Holds the bean last passed to setExchangePointBean. Assigning it directly does not go through
   * the setter, so no rebind is requested.
   */
  @Bindable
  public RxchangePointBean mExchangePointBean;

  /**
   * Stores the three text views the subclass has found. The order of the parameters must match
   * what the subclass passes.
   */
  public ItemExchangePointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mCityTv, TextView mPrizeNameTv, TextView mPrizeTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCityTv = mCityTv;
    this.mPrizeNameTv = mPrizeNameTv;
    this.mPrizeTimeTv = mPrizeTimeTv;
  }

  /**
   * Each subclass supplies this setter. It accepts null.
   */
  public abstract void setExchangePointBean(@Nullable RxchangePointBean exchangePointBean);

  @Nullable
  public RxchangePointBean getExchangePointBean() {
    // Returns the stored bean without running any binding.
    return mExchangePointBean;
  }

  @NonNull
  public static ItemExchangePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExchangePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_exchange_point and attaches the result to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemExchangePointBinding>inflateInternal(inflater, R.layout.item_exchange_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExchangePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExchangePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<ItemExchangePointBinding>inflateInternal(inflater, R.layout.item_exchange_point, null, false, component);
  }

  public static ItemExchangePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangePointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from item_exchange_point.
    return (ItemExchangePointBinding)bind(component, view, R.layout.item_exchange_point);
  }
}
