/*
 * Declares the typed handle for the feedback layout: the action bar, the feedback text field, and
 * the bindable FeedBackViewModel that a subclass pushes into the views. Every static inflate and
 * bind overload ends at inflateInternal or bind with the activity_feed_back layout. The overloads
 * that take no component fill in DataBindingUtil's default one.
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

import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.me.FeedBackViewModel;
import com.quaribex.hotlook.widget.ActionBarView;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {

    @NonNull
    public final ActionBarView mActionBarView;
    @NonNull
    public final EditText mFeedBackEtn;

    @Bindable
    public FeedBackViewModel mViewModel;

    public ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionBarView mActionBarView
        , EditText mFeedBackEtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionBarView = mActionBarView;
        this.mFeedBackEtn = mFeedBackEtn;
    }

    public abstract void setViewModel(@Nullable FeedBackViewModel ViewModel);

    @Nullable
    public FeedBackViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component. attachToRoot decides whether the inflated
        // view is added to root or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and no attach flag, so the caller must add the returned root view to a
        // hierarchy.
        return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, bindingComponent);
    }
    public static ActivityFeedBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that view is the root of an inflated activity_feed_back layout.
        return (ActivityFeedBackBinding)bind(bindingComponent, view, R.layout.activity_feed_back);
    }
}
