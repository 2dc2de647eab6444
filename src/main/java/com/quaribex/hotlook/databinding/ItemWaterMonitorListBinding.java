/*
 * Declares the typed binding for the item_water_monitor_list layout, which exposes no view
 * references and carries a single bindable WaterRecodeBean variable. The inflate and bind
 * overloads create or attach the binding through ViewDataBinding using that layout id. A concrete
 * subclass implements setWaterRecodeBean so that getWaterRecodeBean returns the value it stored.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.model.bean.me.WaterRecodeBean;
import com.quaribex.hotlook.R;

public abstract class ItemWaterMonitorListBinding extends ViewDataBinding {
  @Bindable
  public WaterRecodeBean mWaterRecodeBean;

  public ItemWaterMonitorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the binding component, root and observable field count are passed on; this class stores
    // no views.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and request a rebind of whatever the layout binds.
   */
  public abstract void setWaterRecodeBean(@Nullable WaterRecodeBean waterRecodeBean);

  @Nullable
  public WaterRecodeBean getWaterRecodeBean() {
    return mWaterRecodeBean;
  }

  @NonNull
  public static ItemWaterMonitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaterMonitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWaterMonitorListBinding>inflateInternal(inflater, R.layout.item_water_monitor_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaterMonitorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaterMonitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent inflates the layout detached, so the XML root's layout params are not resolved
    // against a parent.
    return ViewDataBinding.<ItemWaterMonitorListBinding>inflateInternal(inflater, R.layout.item_water_monitor_list, null, false, component);
  }

  public static ItemWaterMonitorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaterMonitorListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view and the item_water_monitor_list layout and casts it; the
    // view must be that layout's root.
    return (ItemWaterMonitorListBinding)bind(component, view, R.layout.item_water_monitor_list);
  }
}
