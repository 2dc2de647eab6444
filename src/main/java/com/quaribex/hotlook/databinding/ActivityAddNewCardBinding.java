/*
 * Declares the views and view-model slot of the add-new-card layout, with static inflate and bind
 * entry points. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, which hand R.layout.activity_add_new_card to the base class. The concrete
 * subclass supplies setViewModel and the rebind work.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.me.AddNewCardViewModel;
import com.quaribex.hotlook.widget.ActionBarView;

public abstract class ActivityAddNewCardBinding extends ViewDataBinding {

    @NonNull
    public final ActionBarView mActionBarView;

    @NonNull
    public final Button mSureBtn;

    @NonNull
    public final WebView mWebView;

    /**
     * Set by setViewModel in the subclass and returned by getViewModel. It is null until a model
     * is given.
     */
    @Bindable
    public AddNewCardViewModel mViewModel;

    /**
     * The subclass passes in views it has already found and cast, and they stay fixed in final
     * fields.
     */
    public ActivityAddNewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionBarView mActionBarView, Button mSureBtn, WebView mWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionBarView = mActionBarView;
        this.mSureBtn = mSureBtn;
        this.mWebView = mWebView;
    }

    public abstract void setViewModel(@Nullable AddNewCardViewModel viewModel);
    @Nullable
    public AddNewCardViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityAddNewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddNewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout is inflated into root and attached only when attachToRoot is true. The result is
    // cast to this type.
    return ((ActivityAddNewCardBinding)androidx.databinding.ViewDataBinding.<ActivityAddNewCardBinding>inflateInternal(inflater, R.layout.activity_add_new_card, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static ActivityAddNewCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddNewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false inflate the layout on its own and leave it
        // unattached.
        return ((ActivityAddNewCardBinding)androidx.databinding.ViewDataBinding.<ActivityAddNewCardBinding>inflateInternal(inflater, R.layout.activity_add_new_card, null, false, bindingComponent));
    }
    public static ActivityAddNewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddNewCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view already inflated from activity_add_new_card.
        return (ActivityAddNewCardBinding)bind(bindingComponent, view, R.layout.activity_add_new_card);
    }
}
