/*
 * Declares the typed handle for the find-people-or-something publish layout: an action bar,
 * contact, phone and title text fields, an image RecyclerView, and the bindable
 * FindPeopleOrSomethingPublicViewModel. The constructor sets up the base class first, then stores
 * each view a subclass hands over. Callers obtain instances through the static inflate and bind
 * overloads, all tied to activity_find_people_or_something_publish. The default binding component
 * is filled in when none is given.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.me.FindPeopleOrSomethingPublicViewModel;
import com.quaribex.hotlook.widget.ActionBarView;

public abstract class ActivityFindPeopleOrSomethingPublishBinding extends ViewDataBinding {

    @NonNull
    public final ActionBarView mActionBarView;
    @NonNull
    public final EditText mContactEtn;
    @NonNull
    public final EditText mPhoneNumEtn;
    /**
     * Nothing in this class configures it, so any adapter or layout manager must be set by the
     * code that holds the binding.
     */
    @NonNull
    public final RecyclerView mPublishImageRv;
    @NonNull
    public final EditText mTitleEtn;

    @Bindable
    public FindPeopleOrSomethingPublicViewModel mViewModel;

    public ActivityFindPeopleOrSomethingPublishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionBarView mActionBarView
        , EditText mContactEtn
        , EditText mPhoneNumEtn
        , RecyclerView mPublishImageRv
        , EditText mTitleEtn
    ) {
        // The base constructor runs first with _localFieldCount, which sizes how many observable
        // fields the binding can watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionBarView = mActionBarView;
        this.mContactEtn = mContactEtn;
        this.mPhoneNumEtn = mPhoneNumEtn;
        this.mPublishImageRv = mPublishImageRv;
        this.mTitleEtn = mTitleEtn;
    }

    public abstract void setViewModel(@Nullable FindPeopleOrSomethingPublicViewModel ViewModel);

    @Nullable
    public FindPeopleOrSomethingPublicViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFindPeopleOrSomethingPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindPeopleOrSomethingPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityFindPeopleOrSomethingPublishBinding>inflateInternal(inflater, R.layout.activity_find_people_or_something_publish, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFindPeopleOrSomethingPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindPeopleOrSomethingPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and no attach flag, so the caller must add the returned root view to a
        // hierarchy.
        return ViewDataBinding.<ActivityFindPeopleOrSomethingPublishBinding>inflateInternal(inflater, R.layout.activity_find_people_or_something_publish, null, false, bindingComponent);
    }
    public static ActivityFindPeopleOrSomethingPublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFindPeopleOrSomethingPublishBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that view is the root of an inflated
        // activity_find_people_or_something_publish layout.
        return (ActivityFindPeopleOrSomethingPublishBinding)bind(bindingComponent, view, R.layout.activity_find_people_or_something_publish);
    }
}
