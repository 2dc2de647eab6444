/*
 * Declares the typed binding for the fragment_hot_look1 layout: the seven views it exposes, the
 * HotLookViewModel variable and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, while bind attaches to a view that is
 * already inflated. The forms without a component fetch the default DataBindingComponent and
 * forward to the deprecated forms that take one. A generated subclass hands the views in through
 * the constructor and implements setViewModel.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.hotspots.HotLookViewModel;
import com.quaribex.hotlook.widget.ScrollViewPager;

public abstract class FragmentHotLook1Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mHomeTitleTabRv;

  @NonNull
  public final ScrollViewPager mHomeViewPager;

  @NonNull
  public final ImageView mLogoIv;

  @NonNull
  public final ImageView mMenuIV;

  @NonNull
  public final ImageView mPublishIv;

  @NonNull
  public final TextView mSearchTv;

  @NonNull
  public final ConstraintLayout mTopBarCl;

  /**
   * Assigned by the subclass's setViewModel; getViewModel only returns it, so it stays null until
   * a model is set.
   */
  @Bindable
  public HotLookViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the views arrive already
   * cast from the subclass's bindings array.
   */
  public FragmentHotLook1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mHomeTitleTabRv, ScrollViewPager mHomeViewPager, ImageView mLogoIv,
      ImageView mMenuIV, ImageView mPublishIv, TextView mSearchTv,
      ConstraintLayout mTopBarCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mHomeTitleTabRv = mHomeTitleTabRv;
    this.mHomeViewPager = mHomeViewPager;
    this.mLogoIv = mLogoIv;
    this.mMenuIV = mMenuIV;
    this.mPublishIv = mPublishIv;
    this.mSearchTv = mSearchTv;
    this.mTopBarCl = mTopBarCl;
  }

  public abstract void setViewModel(@Nullable HotLookViewModel viewModel);

  @Nullable
  public HotLookViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHotLook1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotLook1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHotLook1Binding>inflateInternal(inflater, R.layout.fragment_hot_look1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotLook1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotLook1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentHotLook1Binding>inflateInternal(inflater, R.layout.fragment_hot_look1, null, false, component);
  }

  public static FragmentHotLook1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotLook1Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_hot_look1; the layout id selects which
    // binding class is built.
    return (FragmentHotLook1Binding)bind(component, view, R.layout.fragment_hot_look1);
  }
}
