/*
 * Abstract data-binding class for the activity_action_detail layout, holding final references to
 * five views and two bindable variables, an ActionDetailViewModel and a CityActionBean. Its static
 * inflate and bind helpers pass the layout resource to ViewDataBinding, which builds the concrete
 * subclass. That subclass implements the two setters and decides how they trigger rebinding.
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

import com.bribenex.ycdevcomponent.model.bean.me.CityActionBean;
import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.me.ActionDetailViewModel;
import com.quaribex.hotlook.widget.ActionBarView;

public abstract class ActivityActionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView mActionBarView;

  @NonNull
  public final TextView mActionContentTv;

  @NonNull
  public final TextView mActionTitleTv;

  @NonNull
  public final RecyclerView mFixRecyclerview;

  @NonNull
  public final TextView mSearchEtn;

  /**
   * Returned by getViewModel; set it through setViewModel so the subclass can apply its rebind
   * rules.
   */
  @Bindable
  public ActionDetailViewModel mViewModel;

  /**
   * The variable is named cityDetailBean but holds a CityActionBean; the getter and setter use
   * that name.
   */
  @Bindable
  public CityActionBean mCityDetailBean;

  /**
   * The superclass constructor runs first, then the views are stored; as final fields, they cannot
   * be swapped after binding.
   */
  public ActivityActionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView mActionBarView, TextView mActionContentTv, TextView mActionTitleTv,
      RecyclerView mFixRecyclerview, TextView mSearchEtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBarView = mActionBarView;
    this.mActionContentTv = mActionContentTv;
    this.mActionTitleTv = mActionTitleTv;
    this.mFixRecyclerview = mFixRecyclerview;
    this.mSearchEtn = mSearchEtn;
  }

  public abstract void setViewModel(@Nullable ActionDetailViewModel viewModel);

  @Nullable
  public ActionDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCityDetailBean(@Nullable CityActionBean cityDetailBean);

  @Nullable
  public CityActionBean getCityDetailBean() {
    return mCityDetailBean;
  }

  /**
   * Passes the default component to the deprecated overload, which inflates the layout by resource
   * id.
   */
  @NonNull
  public static ActivityActionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActionDetailBinding>inflateInternal(inflater, R.layout.activity_action_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached, leaving the caller to add the root view.
   */
  @NonNull
  public static ActivityActionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActionDetailBinding>inflateInternal(inflater, R.layout.activity_action_detail, null, false, component);
  }

  /**
   * Wraps an existing view tree of this layout rather than inflating, using the default component.
   */
  public static ActivityActionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityActionDetailBinding)bind(component, view, R.layout.activity_action_detail);
  }
}
