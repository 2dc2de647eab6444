/*
 * Abstract data-binding base for the activity_setting_new_phone layout, holding final references
 * to its four views and the bindable view model. The static inflate and bind methods all resolve
 * to that layout through ViewDataBinding, and a subclass implements setViewModel.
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
import com.quaribex.hotlook.viewmodel.me.SettingNewPhoneViewModel;
import com.quaribex.hotlook.widget.ActionBarView;

/**
 * Base binding for the new-phone settings layout: title bar, password field, show-password
 * toggle and confirm button, and the SettingNewPhoneViewModel variable.
 */
public abstract class ActivitySettingNewPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView mActionBarView;

  @NonNull
  public final EditText mPasswordEtn;

  @NonNull
  public final Button mSureBtn;

  @NonNull
  public final ToggleButton mToggleBtn;

  /**
   * Read by getViewModel and written only by a subclass's setViewModel; null until set.
   */
  @Bindable
  public SettingNewPhoneViewModel mViewModel;

  /**
   * The views arrive in the order of the parameters (title bar, field, button, toggle), and the
   * caller must pass them that way.
   */
  public ActivitySettingNewPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView mActionBarView,
      EditText mPasswordEtn,
      Button mSureBtn,
      ToggleButton mToggleBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBarView = mActionBarView;
    this.mPasswordEtn = mPasswordEtn;
    this.mSureBtn = mSureBtn;
    this.mToggleBtn = mToggleBtn;
  }

  public abstract void setViewModel(@Nullable SettingNewPhoneViewModel viewModel);

  @Nullable
  public SettingNewPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_setting_new_phone, attaching to root as LayoutInflater would.
    return ViewDataBinding.<ActivitySettingNewPhoneBinding>inflateInternal(inflater, R.layout.activity_setting_new_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller places the root view itself.
    return ViewDataBinding.<ActivitySettingNewPhoneBinding>inflateInternal(inflater, R.layout.activity_setting_new_phone, null, false, component);
  }

  public static ActivitySettingNewPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingNewPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_setting_new_phone.
    return (ActivitySettingNewPhoneBinding)bind(component, view, R.layout.activity_setting_new_phone);
  }
}
