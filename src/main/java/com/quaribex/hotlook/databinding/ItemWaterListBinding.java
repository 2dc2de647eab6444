/*
 * Declares the typed binding for the item_water_list row: a button and three text views for name,
 * address and distance, plus one bindable SearchDrinkWaterBean variable. The static inflate and
 * bind overloads all resolve through ViewDataBinding with the item_water_list layout id. A
 * concrete subclass implements setSearchDrinkWaterBean and must store into mSearchDrinkWaterBean,
 * because getSearchDrinkWaterBean only returns that field.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.model.bean.water.SearchDrinkWaterBean;
import com.quaribex.hotlook.R;

public abstract class ItemWaterListBinding extends ViewDataBinding {
  @NonNull
  public final Button mGoWaterBtn;

  @NonNull
  public final TextView mOnlineNameTv;

  @NonNull
  public final TextView mWaterAddressTv;

  @NonNull
  public final TextView mWaterDistanceTv;

  /**
   * Current row data, null until set; the subclass setter writes it.
   */
  @Bindable
  public SearchDrinkWaterBean mSearchDrinkWaterBean;

  public ItemWaterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mGoWaterBtn, TextView mOnlineNameTv, TextView mWaterAddressTv,
      TextView mWaterDistanceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mGoWaterBtn = mGoWaterBtn;
    this.mOnlineNameTv = mOnlineNameTv;
    this.mWaterAddressTv = mWaterAddressTv;
    this.mWaterDistanceTv = mWaterDistanceTv;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null leaves name and
   * address text null.
   */
  public abstract void setSearchDrinkWaterBean(@Nullable SearchDrinkWaterBean searchDrinkWaterBean);

  @Nullable
  public SearchDrinkWaterBean getSearchDrinkWaterBean() {
    return mSearchDrinkWaterBean;
  }

  @NonNull
  public static ItemWaterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWaterListBinding>inflateInternal(inflater, R.layout.item_water_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent inflates the row detached, so the XML root's layout params are not resolved
    // against a parent.
    return ViewDataBinding.<ItemWaterListBinding>inflateInternal(inflater, R.layout.item_water_list, null, false, component);
  }

  public static ItemWaterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaterListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view and the item_water_list layout and casts it; the view
    // must be that layout's root.
    return (ItemWaterListBinding)bind(component, view, R.layout.item_water_list);
  }
}
