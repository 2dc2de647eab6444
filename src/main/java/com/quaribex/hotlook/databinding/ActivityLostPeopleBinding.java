/*
 * Declares the typed view handle for the lost-people layout: references to its action bar, two
 * text views and a recycler view, plus two bindable slots for a FindPeopleOrSomethingBean and a
 * LostPeopleViewModel. Every inflate and bind overload resolves R.layout.activity_lost_people
 * through ViewDataBinding. Overloads without a component use the default one. The subclass
 * implements both setters and decides which slot updates views.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bribenex.ycdevcomponent.model.bean.me.FindPeopleOrSomethingBean;
import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.me.LostPeopleViewModel;
import com.quaribex.hotlook.widget.ActionBarView;

public abstract class ActivityLostPeopleBinding extends ViewDataBinding {
    @NonNull
    public final ActionBarView mActionBarView;
    @NonNull
    public final TextView mContentTv;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final TextView mTitleTv;

    /**
     * Source of the screen's texts in the subclass. It stays null until
     * setFindPeopleOrSomethingBean is called.
     */
    @Bindable
    public FindPeopleOrSomethingBean mFindPeopleOrSomethingBean;
    @Bindable
    public LostPeopleViewModel mViewModel;

    /**
     * Only the two text views and the two other views are kept here; the subclass keeps the extra
     * unnamed text views itself.
     */
    public ActivityLostPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionBarView mActionBarView, TextView mContentTv, RecyclerView mRecyclerView, TextView mTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionBarView = mActionBarView;
        this.mContentTv = mContentTv;
        this.mRecyclerView = mRecyclerView;
        this.mTitleTv = mTitleTv;
    }

    /**
     * Subclasses store the bean and decide whether it triggers a rebind.
     */
    public abstract void setFindPeopleOrSomethingBean(@Nullable FindPeopleOrSomethingBean findPeopleOrSomethingBean);

    @Nullable
    public FindPeopleOrSomethingBean getFindPeopleOrSomethingBean() {
        return mFindPeopleOrSomethingBean;
    }

    public abstract void setViewModel(@Nullable LostPeopleViewModel viewModel);

    @Nullable
    public LostPeopleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLostPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLostPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLostPeopleBinding>inflateInternal(inflater, R.layout.activity_lost_people, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLostPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLostPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLostPeopleBinding>inflateInternal(inflater, R.layout.activity_lost_people, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityLostPeopleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLostPeopleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLostPeopleBinding)bind(component, view, R.layout.activity_lost_people);
    }
}
