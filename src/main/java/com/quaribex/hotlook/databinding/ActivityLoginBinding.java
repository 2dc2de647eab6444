/*
 * Declares the typed view references and the bindable login view model for the login layout, and
 * offers static inflate and bind entry points. Each inflate variant without a component passes the
 * default data binding component to the variant that takes one. Those variants and bind load or
 * attach the activity_login layout and return the concrete binding. Subclasses implement
 * setViewModel to store the model and schedule a rebind.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.login.LoginViewModel;
import com.quaribex.hotlook.widget.ActionBarView;

/**
 * The view fields are final and set only by the constructor, so they stay fixed for the life of
 * the binding.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final ActionBarView mActionBar;
    @NonNull
    public final CheckBox mClickAgreeTv;
    @NonNull
    public final View mDivideOneV;
    @NonNull
    public final ImageView mLoginLogoIv;
    @NonNull
    public final ImageView mLoginQQIv;
    @NonNull
    public final ImageView mLoginWechat;
    @NonNull
    public final EditText mPhoneEtn;
    @NonNull
    public final Button mSubmitLoginBtn;
    @NonNull
    public final TextView mUserPolicyTv;
    /**
     * Holds the current model for the layout's expressions. It is read by getViewModel and written
     * by a subclass's setViewModel, and may be null.
     */
    @Bindable
    public LoginViewModel mViewModel;

    /**
     * The subclass passes each view already cast from its mapped bindings slot, and
     * _localFieldCount is the number of observed fields the parent tracks.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionBarView mActionBar, CheckBox mClickAgreeTv, View mDivideOneV
        , ImageView mLoginLogoIv, ImageView mLoginQQIv, ImageView mLoginWechat
        , EditText mPhoneEtn, Button mSubmitLoginBtn, TextView mUserPolicyTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionBar = mActionBar;
        this.mClickAgreeTv = mClickAgreeTv;
        this.mDivideOneV = mDivideOneV;
        this.mLoginLogoIv = mLoginLogoIv;
        this.mLoginQQIv = mLoginQQIv;
        this.mLoginWechat = mLoginWechat;
        this.mPhoneEtn = mPhoneEtn;
        this.mSubmitLoginBtn = mSubmitLoginBtn;
        this.mUserPolicyTv = mUserPolicyTv;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * A null root with attachToRoot false gives a detached view whose layout params are not
     * resolved against a parent.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_login through the parent's shared routine, using the supplied component
     * for binding adapters.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * Attaches a binding to a view that has already been inflated from activity_login, using the
     * default component.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The parent's bind returns a general binding for the layout id, which is cast here to
        // this type.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
