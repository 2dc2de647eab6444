/*
 * Declares the phone-binding layout's view references and a bindable FindPwdViewModel slot, plus
 * static factories that either inflate that layout or attach to an already inflated view. Each
 * convenience factory forwards to its deprecated overload with the default binding component. That
 * overload asks the base class for the activity_bind_phone binding and returns it typed as this
 * class.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.login.FindPwdViewModel;
import com.quaribex.hotlook.widget.ActionBarView;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView mActionBar;

  @NonNull
  public final View mDivideLineOneV;

  @NonNull
  public final EditText mPhoneEtn;

  @NonNull
  public final Button mSendCheckCodeBtn;

  @Bindable
  public FindPwdViewModel mViewModel;

  public ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView mActionBar, View mDivideLineOneV, EditText mPhoneEtn,
      Button mSendCheckCodeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view arguments are stored in parameter order, so a subclass must pass the action bar,
    // divider, phone field and button in exactly that order.
    this.mActionBar = mActionBar;
    this.mDivideLineOneV = mDivideLineOneV;
    this.mPhoneEtn = mPhoneEtn;
    this.mSendCheckCodeBtn = mSendCheckCodeBtn;
  }

  public abstract void setViewModel(@Nullable FindPwdViewModel viewModel);

  @Nullable
  public FindPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached (root null, attachToRoot false), and
    // the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the activity_bind_phone layout; the base class resolves the binding
    // for that layout id, and the result is cast to this type.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
