/*
 * Abstract binding for the home category fragment layout. It holds the list RecyclerView and the
 * SmartRefreshLayout, plus a bindable HomeHotSpotsViewModel with a getter. Its static inflate and
 * bind factories all resolve through ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_home_category, using DataBindingUtil's default component when none is given.
 * setViewModel is left abstract, so the implementation decides how a new view model triggers a
 * rebind.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.hotspots.HomeHotSpotsViewModel;

public abstract class FragmentHomeCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView mMultipleListRv;

    @NonNull
    public final SmartRefreshLayout mSmartRefresh;

    /**
     * Stays null until setViewModel stores a value; getViewModel returns it as is.
     */
    @Bindable
    public HomeHotSpotsViewModel mViewModel;

    /**
     * The two views arrive already cast in this parameter order, which every implementing
     * constructor must follow.
     */
    public FragmentHomeCategoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView mMultipleListRv, SmartRefreshLayout mSmartRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mMultipleListRv = mMultipleListRv;
        this.mSmartRefresh = mSmartRefresh;
    }

    public abstract void setViewModel(@Nullable HomeHotSpotsViewModel viewModel);

    @Nullable
    public HomeHotSpotsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the tree is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeCategoryBinding>inflateInternal(inflater, R.layout.fragment_home_category, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached: null parent and attachToRoot false.
        return ViewDataBinding.<FragmentHomeCategoryBinding>inflateInternal(inflater, R.layout.fragment_home_category, null, false, component);
    }

    public static FragmentHomeCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_home_category.
        return (FragmentHomeCategoryBinding)bind(component, view, R.layout.fragment_home_category);
    }
}
