/*
 * Declares the typed binding for the fragment_hot_look layout: a top bar with search text and
 * three images, a TabLayout and a ScrollViewPager, plus the HotLookViewModel variable. The static
 * inflate and bind factories all resolve to that layout id, and the overloads without a component
 * use DataBindingUtil's default one. A generated subclass supplies the seven views to the
 * constructor and implements setViewModel.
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

import com.google.android.material.tabs.TabLayout;
import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.hotspots.HotLookViewModel;
import com.quaribex.hotlook.widget.ScrollViewPager;

public abstract class FragmentHotLookBinding extends ViewDataBinding {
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
  public final TabLayout mTabLayout;

  @NonNull
  public final ConstraintLayout mTopBarCl;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; null until a model is set.
   */
  @Bindable
  public HotLookViewModel mViewModel;

  /**
   * The views are passed in already cast by the subclass; _localFieldCount tells the base class
   * how many observable slots to keep.
   */
  public FragmentHotLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollViewPager mHomeViewPager, ImageView mLogoIv, ImageView mMenuIV, ImageView mPublishIv,
      TextView mSearchTv, TabLayout mTabLayout, ConstraintLayout mTopBarCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mHomeViewPager = mHomeViewPager;
    this.mLogoIv = mLogoIv;
    this.mMenuIV = mMenuIV;
    this.mPublishIv = mPublishIv;
    this.mSearchTv = mSearchTv;
    this.mTabLayout = mTabLayout;
    this.mTopBarCl = mTopBarCl;
  }

  public abstract void setViewModel(@Nullable HotLookViewModel viewModel);

  @Nullable
  public HotLookViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHotLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHotLookBinding>inflateInternal(inflater, R.layout.fragment_hot_look, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so layout params from a parent are not
    // applied and the caller attaches the root.
    return ViewDataBinding.<FragmentHotLookBinding>inflateInternal(inflater, R.layout.fragment_hot_look, null, false, component);
  }

  public static FragmentHotLookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotLookBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_hot_look, selected by that layout id.
    return (FragmentHotLookBinding)bind(component, view, R.layout.fragment_hot_look);
  }
}
