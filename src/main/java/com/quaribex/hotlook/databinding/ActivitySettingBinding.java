/*
 * Abstract data-binding base for the activity_setting layout, holding final references to its
 * eleven id-bound views and the bindable view model. All the static inflate and bind methods go
 * through ViewDataBinding with that single layout resource. ActivitySettingBindingImpl supplies
 * the views from its mapped array through the constructor and implements setViewModel.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.me.SettingViewModel;

/**
 * Base binding for the settings layout: the rows and the logout button by id, and the
 * SettingViewModel variable.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView mAboutUsTv;

  @NonNull
  public final TextView mAccountBindingSettingTv;

  @NonNull
  public final TextView mBusinessCooperationTv;

  @NonNull
  public final TextView mCacheTv;

  @NonNull
  public final RelativeLayout mClearCacheRl;

  @NonNull
  public final Button mLogoutBtn;

  @NonNull
  public final TextView mMessagePushTv;

  @NonNull
  public final SwitchCompat mOpenLightModeSwitch;

  @NonNull
  public final RelativeLayout mUpdateVersionRl;

  @NonNull
  public final TextView mUserPolicyTv;

  @NonNull
  public final TextView mVersionTv;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; null until a model is set.
   */
  @Bindable
  public SettingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0. The view arguments must come in this order, because the subclass passes its array
   * slots positionally.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mAboutUsTv,
      TextView mAccountBindingSettingTv,
      TextView mBusinessCooperationTv,
      TextView mCacheTv,
      RelativeLayout mClearCacheRl,
      Button mLogoutBtn,
      TextView mMessagePushTv,
      SwitchCompat mOpenLightModeSwitch,
      RelativeLayout mUpdateVersionRl,
      TextView mUserPolicyTv,
      TextView mVersionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAboutUsTv = mAboutUsTv;
    this.mAccountBindingSettingTv = mAccountBindingSettingTv;
    this.mBusinessCooperationTv = mBusinessCooperationTv;
    this.mCacheTv = mCacheTv;
    this.mClearCacheRl = mClearCacheRl;
    this.mLogoutBtn = mLogoutBtn;
    this.mMessagePushTv = mMessagePushTv;
    this.mOpenLightModeSwitch = mOpenLightModeSwitch;
    this.mUpdateVersionRl = mUpdateVersionRl;
    this.mUserPolicyTv = mUserPolicyTv;
    this.mVersionTv = mVersionTv;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use the library's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_setting and returns the binding object the data-binding library creates
    // for it; root and attachToRoot behave as they do for LayoutInflater.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place the returned root view itself, for
    // example with setContentView.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Builds a binding around a view that is already inflated, using the default component.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
