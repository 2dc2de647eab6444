package com.bribenex.ycdevcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
 * Base type for the layout_base_toolbar_recyclerview binding. The Impl subclass holds the
 * binding logic. The view fields are assigned once in the constructor.
 */
public abstract class LayoutBaseToolbarRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mContainerLl;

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

  public LayoutBaseToolbarRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mContainerLl, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContainerLl = mContainerLl;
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
  public static LayoutBaseToolbarRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseToolbarRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseToolbarRecyclerviewBinding>inflateInternal(inflater, R.layout.layout_base_toolbar_recyclerview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so no parent layout params are applied.
   */
  @NonNull
  public static LayoutBaseToolbarRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseToolbarRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseToolbarRecyclerviewBinding>inflateInternal(inflater, R.layout.layout_base_toolbar_recyclerview, null, false, component);
  }

  /**
   * Uses the default component registered with DataBindingUtil. The view should be the root of
   * this layout.
   */
  public static LayoutBaseToolbarRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseToolbarRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBaseToolbarRecyclerviewBinding)bind(component, view, R.layout.layout_base_toolbar_recyclerview);
  }
}
