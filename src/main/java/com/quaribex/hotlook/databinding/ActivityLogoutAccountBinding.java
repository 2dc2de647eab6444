/*
 * Declares the typed view handle for the logout-account layout: final references to its action
 * bar, two buttons, guideline, text view and web view, plus a bindable LogoutAccountViewModel
 * slot. Every inflate and bind overload resolves R.layout.activity_logout_account through
 * ViewDataBinding. Overloads that take no component use DataBindingUtil's default one. The
 * concrete subclass returned supplies setViewModel and decides what the view model drives.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.me.LogoutAccountViewModel;
import com.quaribex.hotlook.widget.ActionBarView;

public abstract class ActivityLogoutAccountBinding extends ViewDataBinding {
    @NonNull
    public final ActionBarView mActionBarView;
    @NonNull
    public final Button mApplyLogoutBtn;
    @NonNull
    public final Guideline mGuideline;
    @NonNull
    public final TextView mLogoutAccountTv;
    @NonNull
    public final Button mThinkingBtn;
    @NonNull
    public final WebView mWebView;

    /**
     * Read by the subclass when it binds. Only setViewModel assigns it, so getViewModel returns
     * null until then.
     */
    @Bindable
    public LogoutAccountViewModel mViewModel;

    /**
     * Receives views already resolved from the layout; _localFieldCount is how many observables
     * the subclass watches.
     */
    public ActivityLogoutAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionBarView mActionBarView, Button mApplyLogoutBtn, Guideline mGuideline, TextView mLogoutAccountTv, Button mThinkingBtn, WebView mWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionBarView = mActionBarView;
        this.mApplyLogoutBtn = mApplyLogoutBtn;
        this.mGuideline = mGuideline;
        this.mLogoutAccountTv = mLogoutAccountTv;
        this.mThinkingBtn = mThinkingBtn;
        this.mWebView = mWebView;
    }

    public abstract void setViewModel(@Nullable LogoutAccountViewModel viewModel);

    @Nullable
    public LogoutAccountViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLogoutAccountBinding>inflateInternal(inflater, R.layout.activity_logout_account, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLogoutAccountBinding>inflateInternal(inflater, R.layout.activity_logout_account, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout rather than inflating a new one; the view is
     * expected to be that layout's root.
     */
    public static ActivityLogoutAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLogoutAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLogoutAccountBinding)bind(component, view, R.layout.activity_logout_account);
    }
}
