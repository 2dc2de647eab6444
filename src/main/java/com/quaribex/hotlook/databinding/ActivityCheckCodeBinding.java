/*
 * Holds final references to the check-code layout's views and a bindable CheckCodeViewModel slot,
 * which the subclass's setViewModel sets. The static inflate and bind factories resolve the
 * activity_check_code layout. Each overload without a component fills in the default binding
 * component and defers to the deprecated overload that calls the base class.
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

import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.login.CheckCodeViewModel;
import com.quaribex.hotlook.widget.ActionBarView;
import com.quaribex.widget.PhoneCode;

public abstract class ActivityCheckCodeBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView mActionBar;

  @NonNull
  public final TextView mCountDownTv;

  @NonNull
  public final PhoneCode mPhoneCode;

  @NonNull
  public final TextView mPhoneNumTv;

  @NonNull
  public final TextView mSendPhoneTv;

  /**
   * Stays null until setViewModel runs; getViewModel returns the field as is.
   */
  @Bindable
  public CheckCodeViewModel mViewModel;

  public ActivityCheckCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView mActionBar, TextView mCountDownTv, PhoneCode mPhoneCode, TextView mPhoneNumTv,
      TextView mSendPhoneTv) {
    // The local field count goes straight to the base class; the views are then stored by
    // parameter position, so callers must pass them in that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mCountDownTv = mCountDownTv;
    this.mPhoneCode = mPhoneCode;
    this.mPhoneNumTv = mPhoneNumTv;
    this.mSendPhoneTv = mSendPhoneTv;
  }

  public abstract void setViewModel(@Nullable CheckCodeViewModel viewModel);

  @Nullable
  public CheckCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckCodeBinding>inflateInternal(inflater, R.layout.activity_check_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and the caller attaches the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckCodeBinding>inflateInternal(inflater, R.layout.activity_check_code, null, false, component);
  }

  public static ActivityCheckCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_check_code; the base class finds the binding for that
    // layout id, and the result is cast to this type.
    return (ActivityCheckCodeBinding)bind(component, view, R.layout.activity_check_code);
  }
}
