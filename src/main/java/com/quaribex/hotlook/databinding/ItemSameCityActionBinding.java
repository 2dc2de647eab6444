/*
 * Holds the binding for the item_same_city_action layout: final references to five views of a
 * same-city action item and a bindable CityActionBean. The static inflate and bind overloads
 * create or attach the binding for R.layout.item_same_city_action. The versions without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated versions. The
 * abstract setter lets the concrete binding mark the value dirty whenever it changes.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribenex.ycdevcomponent.model.bean.me.CityActionBean;
import com.quaribex.hotlook.R;

public abstract class ItemSameCityActionBinding extends ViewDataBinding {
  /**
   * The five view references are set once in the constructor and are never null after
   * construction.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView mActionContentTV;

  @NonNull
  public final SimpleDraweeView mActionImageSdv;

  @NonNull
  public final TextView mActionStateTv;

  @NonNull
  public final TextView mActionTitleTv;

  /**
   * Returned as is by getCityActionBean; writing it directly bypasses the dirty flag that
   * setCityActionBean sets.
   */
  @Bindable
  public CityActionBean mCityActionBean;

  /**
   * Stores whichever views it receives; the concrete binding chooses which bindings slot feeds
   * each parameter.
   */
  public ItemSameCityActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView mActionContentTV, SimpleDraweeView mActionImageSdv,
      TextView mActionStateTv, TextView mActionTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.mActionContentTV = mActionContentTV;
    this.mActionImageSdv = mActionImageSdv;
    this.mActionStateTv = mActionStateTv;
    this.mActionTitleTv = mActionTitleTv;
  }

  /**
   * Abstract so the concrete binding can request a rebind as it stores the value; null is
   * accepted.
   */
  public abstract void setCityActionBean(@Nullable CityActionBean cityActionBean);

  @Nullable
  public CityActionBean getCityActionBean() {
    return mCityActionBean;
  }

  /**
   * Passes attachToRoot through, so with true the inflated root is added to root immediately.
   */
  @NonNull
  public static ItemSameCityActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSameCityActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSameCityActionBinding>inflateInternal(inflater, R.layout.item_same_city_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSameCityActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSameCityActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone with no parent and attachToRoot false.
    return ViewDataBinding.<ItemSameCityActionBinding>inflateInternal(inflater, R.layout.item_same_city_action, null, false, component);
  }

  public static ItemSameCityActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSameCityActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_same_city_action; any other layout makes the cast
    // fail.
    return (ItemSameCityActionBinding)bind(component, view, R.layout.item_same_city_action);
  }
}
