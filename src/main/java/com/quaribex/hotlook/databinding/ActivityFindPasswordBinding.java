/*
 * Declares the typed handle for the find-password layout: action bar, divider, phone field and
 * send-code button, plus the bindable FindPwdViewModel that a subclass binds to them. Callers get
 * an instance through the static inflate or bind overloads, all of which resolve to
 * activity_find_password. The overloads without a component argument use DataBindingUtil's default
 * component.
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

public abstract class ActivityFindPasswordBinding extends ViewDataBinding {

    @NonNull
    public final ActionBarView mActionBar;
    /**
     * Exposed for direct access; the subclass fills it from its id lookup table and binds no
     * expression to it.
     */
    @NonNull
    public final View mDivideLineOneV;
    @NonNull
    public final EditText mPhoneEtn;
    @NonNull
    public final Button mSendCheckCodeBtn;

    @Bindable
    public FindPwdViewModel mViewModel;

    public ActivityFindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionBarView mActionBar
        , View mDivideLineOneV
        , EditText mPhoneEtn
        , Button mSendCheckCodeBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionBar = mActionBar;
        this.mDivideLineOneV = mDivideLineOneV;
        this.mPhoneEtn = mPhoneEtn;
        this.mSendCheckCodeBtn = mSendCheckCodeBtn;
    }

    public abstract void setViewModel(@Nullable FindPwdViewModel ViewModel);

    @Nullable
    public FindPwdViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityFindPasswordBinding>inflateInternal(inflater, R.layout.activity_find_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and no attach flag, leaving the caller to add the returned root view to
        // a hierarchy.
        return ViewDataBinding.<ActivityFindPasswordBinding>inflateInternal(inflater, R.layout.activity_find_password, null, false, bindingComponent);
    }
    public static ActivityFindPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFindPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that view is the root of an inflated activity_find_password layout.
        return (ActivityFindPasswordBinding)bind(bindingComponent, view, R.layout.activity_find_password);
    }
}
