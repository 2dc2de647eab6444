/*
 * Declares the typed handle for the water-map fragment layout: thirteen view references plus a
 * nullable HomeWaterViewModel variable, all set once in the constructor. The static inflate and
 * bind methods all resolve to R.layout.fragment_water, and the overloads without a component fill
 * in DataBindingUtil's default component. Subclasses supply setViewModel and the binding logic.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.baidu.mapapi.map.TextureMapView;
import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.water.HomeWaterViewModel;
import com.quaribex.hotlook.widget.AutoTextView;

public abstract class FragmentWaterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mActionBarLl;

  @NonNull
  public final LinearLayout mAdContainerLl;

  @NonNull
  public final AutoTextView mAutoTextView;

  @NonNull
  public final TextView mCallPhoneTv;

  @NonNull
  public final DrawerLayout mDrawerLayout;

  @NonNull
  public final View mGaryMarkV;

  @NonNull
  public final TextureMapView mMapView;

  @NonNull
  public final ImageView mMenuIv;

  @NonNull
  public final View mRedMarkV;

  @NonNull
  public final ImageView mResetLocationIv;

  @NonNull
  public final ImageView mScanIv;

  @NonNull
  public final EditText mSearchEtn;

  @NonNull
  public final FrameLayout mWaterListFl;

  /**
   * Written by the subclass's setViewModel and read through getViewModel; it stays null until a
   * model is supplied.
   */
  @Bindable
  public HomeWaterViewModel mViewModel;

  /**
   * The views arrive already found and cast and are stored as given; _localFieldCount, the number
   * of observed fields, is forwarded to ViewDataBinding.
   */
  public FragmentWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mActionBarLl, LinearLayout mAdContainerLl, AutoTextView mAutoTextView,
      TextView mCallPhoneTv, DrawerLayout mDrawerLayout, View mGaryMarkV,
      TextureMapView mMapView, ImageView mMenuIv, View mRedMarkV, ImageView mResetLocationIv,
      ImageView mScanIv, EditText mSearchEtn, FrameLayout mWaterListFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBarLl = mActionBarLl;
    this.mAdContainerLl = mAdContainerLl;
    this.mAutoTextView = mAutoTextView;
    this.mCallPhoneTv = mCallPhoneTv;
    this.mDrawerLayout = mDrawerLayout;
    this.mGaryMarkV = mGaryMarkV;
    this.mMapView = mMapView;
    this.mMenuIv = mMenuIv;
    this.mRedMarkV = mRedMarkV;
    this.mResetLocationIv = mResetLocationIv;
    this.mScanIv = mScanIv;
    this.mSearchEtn = mSearchEtn;
    this.mWaterListFl = mWaterListFl;
  }

  /**
   * Each implementation decides whether assigning a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HomeWaterViewModel viewModel);

  @Nullable
  public HomeWaterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true, in which case the inflated
   * view is also added to it.
   */
  @NonNull
  public static FragmentWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_water and builds its binding in one step through the base class, then
    // returns it typed as this class.
    return ViewDataBinding.<FragmentWaterBinding>inflateInternal(inflater, R.layout.fragment_water, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static FragmentWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWaterBinding>inflateInternal(inflater, R.layout.fragment_water, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from fragment_water.
    return (FragmentWaterBinding)bind(component, view, R.layout.fragment_water);
  }
}
