/*
 * Abstract data-binding base for the activity_setting_new_password layout, holding final
 * references to its three views and the bindable view model. The static inflate and bind methods
 * all resolve to that single layout through ViewDataBinding, and
 * ActivitySettingNewPasswordBindingImpl fills the view fields and implements setViewModel.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.login.SettingNewPwdViewModel;

/**
 * Base binding for the new-password layout: password field, show-password toggle and confirm
 * button, and the SettingNewPwdViewModel variable.
 */
public abstract class ActivitySettingNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button mConfirmBtn;

  @NonNull
  public final EditText mPasswordEtn;

  @NonNull
  public final ToggleButton mToggleBtn;

  /**
   * Written by the subclass's setViewModel, which also schedules a rebind, and read by
   * getViewModel; null until set.
   */
  @Bindable
  public SettingNewPwdViewModel mViewModel;

  /**
   * The views arrive in this order (button, field, toggle), which the subclass must follow when
   * casting its slots.
   */
  public ActivitySettingNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mConfirmBtn,
      EditText mPasswordEtn,
      ToggleButton mToggleBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mConfirmBtn = mConfirmBtn;
    this.mPasswordEtn = mPasswordEtn;
    this.mToggleBtn = mToggleBtn;
  }

  public abstract void setViewModel(@Nullable SettingNewPwdViewModel viewModel);

  @Nullable
  public SettingNewPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_setting_new_password, attaching to root as LayoutInflater would.
    return ViewDataBinding.<ActivitySettingNewPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_new_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller places the root view itself.
    return ViewDataBinding.<ActivitySettingNewPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_new_password, null, false, component);
  }

  public static ActivitySettingNewPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingNewPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_setting_new_password.
    return (ActivitySettingNewPasswordBinding)bind(component, view, R.layout.activity_setting_new_password);
  }
}
