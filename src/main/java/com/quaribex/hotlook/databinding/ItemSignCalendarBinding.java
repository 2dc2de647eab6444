/*
 * Declares the binding type for the item_sign_calendar layout: four views held as final fields and
 * one bindable SignDayBean whose setter a subclass supplies. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with this layout id, taking DataBindingUtil's default
 * component when none is given.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.model.bean.me.SignDayBean;
import com.quaribex.hotlook.R;

public abstract class ItemSignCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mGoldIv;

  @NonNull
  public final LinearLayout mSignContainerLl;

  @NonNull
  public final TextView mSignCordTv;

  @NonNull
  public final ImageView mSignDrawIv;

  /**
   * Direct writes skip the dirty flag and rebind, so setSignDayBean is the way to change what the
   * row shows.
   */
  @Bindable
  public SignDayBean mSignDayBean;

  /**
   * Callers pass the views in this parameter order, which the subclass fills from its bindings
   * slots 4, 3, 1, 5.
   */
  public ItemSignCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mGoldIv, LinearLayout mSignContainerLl, TextView mSignCordTv,
      ImageView mSignDrawIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mGoldIv = mGoldIv;
    this.mSignContainerLl = mSignContainerLl;
    this.mSignCordTv = mSignCordTv;
    this.mSignDrawIv = mSignDrawIv;
  }

  public abstract void setSignDayBean(@Nullable SignDayBean signDayBean);

  @Nullable
  public SignDayBean getSignDayBean() {
    return mSignDayBean;
  }

  @NonNull
  public static ItemSignCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new row to root; root still supplies layout params when it is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignCalendarBinding>inflateInternal(inflater, R.layout.item_sign_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the row is returned detached, without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSignCalendarBinding>inflateInternal(inflater, R.layout.item_sign_calendar, null, false, component);
  }

  /**
   * For a view already inflated from item_sign_calendar; no inflation happens here.
   */
  public static ItemSignCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSignCalendarBinding)bind(component, view, R.layout.item_sign_calendar);
  }
}
