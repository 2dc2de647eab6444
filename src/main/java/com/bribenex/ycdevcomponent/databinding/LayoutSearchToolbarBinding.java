/*
 * Declares the typed view fields and the factory methods for the search toolbar layout: a cancel
 * TextView, a search EditText, a RecyclerView and a SmartRefreshLayout, with a
 * BaseSearchRecyclerViewModel as the layout's variable. inflate and bind create the concrete
 * binding through ViewDataBinding and DataBindingUtil. setViewModel is left abstract for that
 * concrete class to implement.
 */
package com.bribenex.ycdevcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class LayoutSearchToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView mCancelTv;

  @NonNull
  public final EditText mSearchEtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout1;

  @Bindable
  public BaseSearchRecyclerViewModel mViewModel;

  public LayoutSearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mCancelTv, EditText mSearchEtn, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout1) {
    // _localFieldCount tells the base class how many observed fields of the layout need listener
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.mCancelTv = mCancelTv;
    this.mSearchEtn = mSearchEtn;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout1 = smartRefreshLayout1;
  }

  public abstract void setViewModel(@Nullable BaseSearchRecyclerViewModel viewModel);

  @Nullable
  public BaseSearchRecyclerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutSearchToolbarBinding>inflateInternal(inflater, R.layout.layout_search_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters from a container are applied to the root
    // view.
    return ViewDataBinding.<LayoutSearchToolbarBinding>inflateInternal(inflater, R.layout.layout_search_toolbar, null, false, component);
  }

  public static LayoutSearchToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by layout id. The cast assumes the view
    // came from layout_search_toolbar.
    return (LayoutSearchToolbarBinding)bind(component, view, R.layout.layout_search_toolbar);
  }
}
