/*
 * Declares the view fields and bindable variables for the activity_hot_transmit layout, and the
 * static entry points that create a binding for it. Both inflate paths and both bind paths end in
 * the ViewDataBinding helpers with R.layout.activity_hot_transmit. The helpers return the concrete
 * subclass that implements the abstract setters. The two-argument overloads pass DataBindingUtil's
 * default component.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.hotspots.HotTransmitViewModel;
import com.quaribex.hotlook.widget.CustomEditText;

/**
 * Each view field is final and assigned once in the constructor, so its reference never changes
 * for the life of the binding.
 */
public abstract class ActivityHotTransmitBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout mActionBarRl;

    @NonNull
    public final TextView mCancelTv;

    @NonNull
    public final TextView mCenterTitleTv;

    @NonNull
    public final CustomEditText mContentEtn;

    @NonNull
    public final View mDivideOneV;

    @NonNull
    public final SimpleDraweeView mIcon;

    @NonNull
    public final TextView mRightTitleTv;

    @NonNull
    public final TextView mTransmitContentTv;

    /**
     * Holds the value passed to setHotTransmitEntity; getHotTransmitEntity returns it as stored,
     * null until it is set.
     */
    @Bindable
    public HotTransmitViewModel.Companion.HotTransmitEntity mHotTransmitEntity;

    @Bindable
    public HotTransmitViewModel mViewModel;

    /**
     * The subclass passes the views it pulled from the layout in this fixed order, and
     * _localFieldCount sizes the observable-field tracking in the superclass.
     */
    public ActivityHotTransmitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout mActionBarRl
        , TextView mCancelTv
        , TextView mCenterTitleTv
        , CustomEditText mContentEtn
        , View mDivideOneV
        , SimpleDraweeView mIcon
        , TextView mRightTitleTv
        , TextView mTransmitContentTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionBarRl = mActionBarRl;
        this.mCancelTv = mCancelTv;
        this.mCenterTitleTv = mCenterTitleTv;
        this.mContentEtn = mContentEtn;
        this.mDivideOneV = mDivideOneV;
        this.mIcon = mIcon;
        this.mRightTitleTv = mRightTitleTv;
        this.mTransmitContentTv = mTransmitContentTv;
    }

    public abstract void setHotTransmitEntity(@Nullable HotTransmitViewModel.Companion.HotTransmitEntity hotTransmitEntity);

    @Nullable
    public HotTransmitViewModel.Companion.HotTransmitEntity getHotTransmitEntity() {
        return mHotTransmitEntity;
    }

    public abstract void setViewModel(@Nullable HotTransmitViewModel viewModel);

    @Nullable
    public HotTransmitViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHotTransmitBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless the app installed one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHotTransmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHotTransmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view.
        return ViewDataBinding.<ActivityHotTransmitBinding>inflateInternal(inflater, R.layout.activity_hot_transmit, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityHotTransmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ActivityHotTransmitBinding>inflateInternal(inflater, R.layout.activity_hot_transmit, root, attachToRoot, _bindingComponent);
    }

    public static ActivityHotTransmitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHotTransmitBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast fails if the view was not inflated from activity_hot_transmit.
        return (ActivityHotTransmitBinding)bind(_bindingComponent, view, R.layout.activity_hot_transmit);
    }
}
