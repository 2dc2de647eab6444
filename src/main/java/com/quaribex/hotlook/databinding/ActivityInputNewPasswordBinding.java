/*
 * Declares the view fields and view model variable for the activity_input_new_password layout, and
 * the static ways to get a binding for it. Both inflate paths and both bind paths end in
 * ViewDataBinding helpers keyed on R.layout.activity_input_new_password. Those helpers return the
 * concrete subclass that implements setViewModel. The variable type is InputNewPhoneViewModel.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.me.InputNewPhoneViewModel;
import com.quaribex.hotlook.widget.ActionBarView;

public abstract class ActivityInputNewPasswordBinding extends ViewDataBinding {

    @NonNull
    public final ActionBarView mActionBarView;

    @NonNull
    public final EditText mPhoneNumEtn;

    @NonNull
    public final TextView mSendCodeTv;

    @NonNull
    public final Button mSureBtn;

    @Bindable
    public InputNewPhoneViewModel mViewModel;

    /**
     * Views arrive already cast in this fixed order and are stored in final fields.
     */
    public ActivityInputNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionBarView mActionBarView
        , EditText mPhoneNumEtn
        , TextView mSendCodeTv
        , Button mSureBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionBarView = mActionBarView;
        this.mPhoneNumEtn = mPhoneNumEtn;
        this.mSendCodeTv = mSendCodeTv;
        this.mSureBtn = mSureBtn;
    }

    public abstract void setViewModel(@Nullable InputNewPhoneViewModel viewModel);

    @Nullable
    public InputNewPhoneViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null before any call.
        return mViewModel;
    }

    @NonNull
    public static ActivityInputNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInputNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInputNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the root view.
        return ViewDataBinding.<ActivityInputNewPasswordBinding>inflateInternal(inflater, R.layout.activity_input_new_password, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityInputNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ActivityInputNewPasswordBinding>inflateInternal(inflater, R.layout.activity_input_new_password, root, attachToRoot, _bindingComponent);
    }

    /**
     * Uses DataBindingUtil's default component.
     */
    public static ActivityInputNewPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInputNewPasswordBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast fails if the view did not come from activity_input_new_password.
        return (ActivityInputNewPasswordBinding)bind(_bindingComponent, view, R.layout.activity_input_new_password);
    }
}
