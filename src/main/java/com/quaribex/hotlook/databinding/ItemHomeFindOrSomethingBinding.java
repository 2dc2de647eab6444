/*
 * Declares the binding surface for the home list item whose bound value is a HotSpotsResp: it
 * exposes the divider view mDivideOneV, the bindable mFindPeopleOrSomethingBean field, and an
 * abstract setter that the subclass implements to mark dirty state and request a rebind. Every
 * static inflate and bind method resolves to R.layout.item_home_find_or_something. The overloads
 * without a component use DataBindingUtil's default one.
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

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;
import com.quaribex.hotlook.R;

public abstract class ItemHomeFindOrSomethingBinding extends ViewDataBinding {
  @NonNull
  public final View mDivideOneV;

  @Bindable
  public HotSpotsResp mFindPeopleOrSomethingBean;

  /**
   * mDivideOneV is the only id-carrying view passed up; the bound text view stays in the subclass.
   */
  public ItemHomeFindOrSomethingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View mDivideOneV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDivideOneV = mDivideOneV;
  }

  public abstract void setFindPeopleOrSomethingBean(@Nullable HotSpotsResp findPeopleOrSomethingBean);

  @Nullable
  public HotSpotsResp getFindPeopleOrSomethingBean() {
    return mFindPeopleOrSomethingBean;
  }

  @NonNull
  public static ItemHomeFindOrSomethingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params, and the caller attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFindOrSomethingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFindOrSomethingBinding>inflateInternal(inflater, R.layout.item_home_find_or_something, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFindOrSomethingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFindOrSomethingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view comes back unattached.
    return ViewDataBinding.<ItemHomeFindOrSomethingBinding>inflateInternal(inflater, R.layout.item_home_find_or_something, null, false, component);
  }

  public static ItemHomeFindOrSomethingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFindOrSomethingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of item_home_find_or_something and casts the shared result to this type.
    return (ItemHomeFindOrSomethingBinding)bind(component, view, R.layout.item_home_find_or_something);
  }
}
