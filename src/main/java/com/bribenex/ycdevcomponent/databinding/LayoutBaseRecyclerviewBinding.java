package com.bribenex.ycdevcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bribenex.ycdevcomponent.R;
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base type for the layout_base_recyclerview binding: a list in a SmartRefreshLayout, bound to a
 * BaseRecyclerViewModel. The Impl subclass holds the binding logic.
 */
public abstract class LayoutBaseRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Set this through setViewModel. Assigning the field directly skips the dirty flag, so the views
   * are not rebound.
   */
  @Bindable
  public BaseRecyclerViewModel mViewModel;

  public LayoutBaseRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable BaseRecyclerViewModel viewModel);

  @Nullable
  public BaseRecyclerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null. With attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static LayoutBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseRecyclerviewBinding>inflateInternal(inflater, R.layout.layout_base_recyclerview, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so no parent layout params apply.
   */
  @NonNull
  public static LayoutBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseRecyclerviewBinding>inflateInternal(inflater, R.layout.layout_base_recyclerview, null, false, component);
  }

  /**
   * Uses the default component from DataBindingUtil. The view should be this layout's root.
   */
  public static LayoutBaseRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBaseRecyclerviewBinding)bind(component, view, R.layout.layout_base_recyclerview);
  }
}
