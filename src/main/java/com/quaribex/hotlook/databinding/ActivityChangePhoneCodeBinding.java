/*
 * Holds final references to the change-phone code layout's views and a bindable
 * ChangePhoneViewModel slot, filled by the constructor and by the subclass's setViewModel. The
 * static factories come in pairs. Each factory without a component argument passes the default
 * binding component to its deprecated overload, which asks the base class for the
 * activity_change_phone_code binding.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.me.ChangePhoneViewModel;
import com.quaribex.hotlook.widget.ActionBarView;
import com.quaribex.widget.PhoneCode;

public abstract class ActivityChangePhoneCodeBinding extends ViewDataBinding {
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

  @NonNull
  public final Button mSureBtn;

  /**
   * Null until setViewModel is called on the concrete binding; getViewModel returns it as is.
   */
  @Bindable
  public ChangePhoneViewModel mViewModel;

  public ActivityChangePhoneCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView mActionBar, TextView mCountDownTv, PhoneCode mPhoneCode,
      TextView mPhoneNumTv, TextView mSendPhoneTv, Button mSureBtn) {
    // The view arguments are stored by parameter position, so a subclass must pass the action bar,
    // count-down text, code entry, phone number text, send-phone text and button in that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mCountDownTv = mCountDownTv;
    this.mPhoneCode = mPhoneCode;
    this.mPhoneNumTv = mPhoneNumTv;
    this.mSendPhoneTv = mSendPhoneTv;
    this.mSureBtn = mSureBtn;
  }

  public abstract void setViewModel(@Nullable ChangePhoneViewModel viewModel);

  @Nullable
  public ChangePhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to the given parent or only takes
    // its layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneCodeBinding>inflateInternal(inflater, R.layout.activity_change_phone_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneCodeBinding>inflateInternal(inflater, R.layout.activity_change_phone_code, null, false, component);
  }

  public static ActivityChangePhoneCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result; the view must be the root of an activity_change_phone_code
    // layout.
    return (ActivityChangePhoneCodeBinding)bind(component, view, R.layout.activity_change_phone_code);
  }
}
