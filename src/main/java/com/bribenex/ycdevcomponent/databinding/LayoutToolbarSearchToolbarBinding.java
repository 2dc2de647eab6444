package com.bribenex.ycdevcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bribenex.ycdevcomponent.R;
import com.bribenex.ycdevcomponent.base.BaseSearchRecyclerViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base type for the layout_toolbar_search_toolbar binding: a title bar over the search box and
 * the refreshable list. The view fields are assigned once in the constructor, and the subclass
 * supplies the binding logic.
 */
public abstract class LayoutToolbarSearchToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final TextView mCancelTv;

  @NonNull
  public final TextView mCenterTitleTv;

  @NonNull
  public final EditText mSearchEtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout1;

  /**
   * Set this through setViewModel. Assigning the field directly skips the dirty flag, so the views
   * are not rebound.
   */
  @Bindable
  public BaseSearchRecyclerViewModel mViewModel;

  public LayoutToolbarSearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBackIv, TextView mCancelTv, TextView mCenterTitleTv, EditText mSearchEtn, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBackIv = mBackIv;
    this.mCancelTv = mCancelTv;
    this.mCenterTitleTv = mCenterTitleTv;
    this.mSearchEtn = mSearchEtn;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout1 = smartRefreshLayout1;
  }

  public abstract void setViewModel(@Nullable BaseSearchRecyclerViewModel viewModel);

  @Nullable
  public BaseSearchRecyclerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null. With attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static LayoutToolbarSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarSearchToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar_search_toolbar, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so no parent layout params apply.
   */
  @NonNull
  public static LayoutToolbarSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarSearchToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar_search_toolbar, null, false, component);
  }

  /**
   * Uses the default component from DataBindingUtil. The view should be this layout's root.
   */
  public static LayoutToolbarSearchToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarSearchToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutToolbarSearchToolbarBinding)bind(component, view, R.layout.layout_toolbar_search_toolbar);
  }
}
