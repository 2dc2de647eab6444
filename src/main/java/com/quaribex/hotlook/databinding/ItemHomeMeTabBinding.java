/*
 * Typed binding for the item_home_me_tab layout: it holds one bindable HomeMeTabBean plus the
 * layout's ImageView and TextView. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which returns an ItemHomeMeTabBindingImpl. Callers obtain a binding, then pass
 * a bean to setHomeMeTabBean, which the subclass turns into a scheduled rebind.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.model.bean.me.HomeMeTabBean;
import com.quaribex.hotlook.R;

public abstract class ItemHomeMeTabBinding extends ViewDataBinding {
  /**
   * Last bean given to setHomeMeTabBean or setVariable; null until one is set, and a null bean
   * binds null text.
   */
  @Bindable
  public HomeMeTabBean mHomeMeTabBean;

  @NonNull
  public final ImageView mTabIv;

  @NonNull
  public final TextView mTabTv;

  /**
   * Views arrive already located in the inflated tree; the local field count tells the base class
   * how many observable fields it watches.
   */
  public ItemHomeMeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView mTabIv, TextView mTabTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTabIv = mTabIv;
    this.mTabTv = mTabTv;
  }

  /**
   * ItemHomeMeTabBindingImpl stores the bean, raises a dirty bit, notifies listeners and requests
   * a rebind.
   */
  public abstract void setHomeMeTabBean(@Nullable HomeMeTabBean homeMeTabBean);

  @Nullable
  public HomeMeTabBean getHomeMeTabBean() {
    return mHomeMeTabBean;
  }

  @NonNull
  public static ItemHomeMeTabBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMeTabBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root also supplies layout
    // parameters for the view.
    return ViewDataBinding.<ItemHomeMeTabBinding>inflateInternal(inflater, R.layout.item_home_me_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMeTabBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached for the caller to place.
    return ViewDataBinding.<ItemHomeMeTabBinding>inflateInternal(inflater, R.layout.item_home_me_tab, null, false, component);
  }

  public static ItemHomeMeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_home_me_tab layout.
    return (ItemHomeMeTabBinding)bind(component, view, R.layout.item_home_me_tab);
  }
}
