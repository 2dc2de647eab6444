/*
 * Holds the typed view references and the bindable password-login view model for the
 * activity_login_password layout. It also provides the static inflate and bind entry points. The
 * inflate variants without a component delegate with the default data binding component, and bind
 * casts the parent's result for this layout. A subclass supplies setViewModel to store the model
 * and trigger a rebind.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;
import com.quaribex.hotlook.widget.ActionBarView;
import com.quaribex.loginmodule.vm.LoginPwdViewModel;

public abstract class ActivityLoginPasswordBinding extends ViewDataBinding {
    @NonNull
    public final ActionBarView mActionBar;
    @NonNull
    public final View mDivideLineOneV;
    @NonNull
    public final View mDivideLineTwoV;
    @NonNull
    public final ImageView mLoginLogoIv;
    @NonNull
    public final EditText mPasswordEtn;
    @NonNull
    public final EditText mPhoneEtn;
    @NonNull
    public final Button mSubmitLoginBtn;
    @NonNull
    public final ToggleButton mToggleBtn;
    /**
     * The model read by this layout's binding expressions. It is null until setViewModel runs and
     * is returned as-is by getViewModel.
     */
    @Bindable
    public LoginPwdViewModel mViewModel;

    /**
     * All eight views are passed in already cast, in this fixed order, and each is stored into a
     * final field.
     */
    public ActivityLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionBarView mActionBar, View mDivideLineOneV, View mDivideLineTwoV
        , ImageView mLoginLogoIv, EditText mPasswordEtn, EditText mPhoneEtn
        , Button mSubmitLoginBtn, ToggleButton mToggleBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionBar = mActionBar;
        this.mDivideLineOneV = mDivideLineOneV;
        this.mDivideLineTwoV = mDivideLineTwoV;
        this.mLoginLogoIv = mLoginLogoIv;
        this.mPasswordEtn = mPasswordEtn;
        this.mPhoneEtn = mPhoneEtn;
        this.mSubmitLoginBtn = mSubmitLoginBtn;
        this.mToggleBtn = mToggleBtn;
    }

    public abstract void setViewModel(@Nullable LoginPwdViewModel viewModel);
    @Nullable
    public LoginPwdViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component, so any custom binding adapters are resolved from the global
     * setting.
     */
    @NonNull
    public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_login_password and builds the matching binding through the parent's
        // shared routine.
        return ViewDataBinding.<ActivityLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_login_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_login_password, null, false, component);
    }

    /**
     * For a view already inflated from activity_login_password; the default component is used for
     * adapters.
     */
    public static ActivityLoginPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the parent's layout-keyed result to this binding type.
        return (ActivityLoginPasswordBinding)bind(component, view, R.layout.activity_login_password);
    }
}
