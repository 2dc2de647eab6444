/*
 * Declares the three views and the bindable view model for the activity_select_hobbit layout, plus
 * static inflate and bind entry points that build a concrete binding for it. The constructor only
 * stores the views it receives; setViewModel is left abstract for the implementing class, while
 * getViewModel returns mViewModel unchanged. Each inflate and bind overload ends in a library call
 * keyed on R.layout.activity_select_hobbit, substituting the default component when none is
 * passed.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.login.SelectHobbitViewModel;
import com.quaribex.hotlook.widget.ActionBarView;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivitySelectHobbitBinding extends ViewDataBinding {

    @NonNull
    public final ActionBarView mActionBar;

    @NonNull
    public final Button mEnterHotSpotsBtn;

    @NonNull
    public final TagFlowLayout mHobbitTagFlow;

    /**
     * Written by the implementing setViewModel and returned as-is by getViewModel; null until set.
     */
    @Bindable
    public SelectHobbitViewModel mViewModel;

    /**
     * _localFieldCount goes straight to the parent; the three views are stored in the order given.
     */
    public ActivitySelectHobbitBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ActionBarView mActionBar, Button mEnterHotSpotsBtn, TagFlowLayout mHobbitTagFlow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionBar = mActionBar;
        this.mEnterHotSpotsBtn = mEnterHotSpotsBtn;
        this.mHobbitTagFlow = mHobbitTagFlow;
    }

    public abstract void setViewModel(@Nullable SelectHobbitViewModel viewModel);

    @Nullable
    public SelectHobbitViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root, when given, supplies layout parameters and receives the tree if attachToRoot is true.
     */
    @NonNull
    public static ActivitySelectHobbitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelectHobbitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySelectHobbitBinding)ViewDataBinding.<ActivitySelectHobbitBinding>inflateInternal(inflater, R.layout.activity_select_hobbit, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectHobbitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelectHobbitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySelectHobbitBinding)ViewDataBinding.<ActivitySelectHobbitBinding>inflateInternal(inflater, R.layout.activity_select_hobbit, null, false, component);
    }
    /**
     * Binds an existing view tree instead of inflating one, using the default component.
     */
    public static ActivitySelectHobbitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectHobbitBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySelectHobbitBinding)bind(component, view, R.layout.activity_select_hobbit);
    }
}
