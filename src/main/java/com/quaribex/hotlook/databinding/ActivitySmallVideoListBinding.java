/*
 * Declares the view handles and the two bindable variables for the small-video list layout, and
 * the factories that inflate or bind it. A subclass passes in the back ImageView and the
 * RecyclerView through the constructor. The abstract setters leave the dirty bits and the
 * rebinding to that subclass. Each inflate and bind route ends in the library call with
 * R.layout.activity_small_video_list and casts the result to this type.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;

public abstract class ActivitySmallVideoListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView mBackIv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mSmallVideoRv;
    /**
     * Bindable, and stored by the subclass setter; this layout binds no view to it.
     */
    @Bindable
    public com.bribenex.ycdevcomponent.model.bean.smallvideo.VideoDetailInfoBean mSmallVideoDetailInfo;
    @Bindable
    public com.quaribex.hotlook.viewmodel.smallvideo.SmallVideoDetailViewModel mViewModel;

    /**
     * The two view handles become final fields; _localFieldCount is passed on to the parent
     * unchanged.
     */
    public ActivitySmallVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView mBackIv
        , androidx.recyclerview.widget.RecyclerView mSmallVideoRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBackIv = mBackIv;
        this.mSmallVideoRv = mSmallVideoRv;
    }

    public abstract void setSmallVideoDetailInfo(@Nullable com.bribenex.ycdevcomponent.model.bean.smallvideo.VideoDetailInfoBean smallVideoDetailInfo);
    @Nullable
    public com.bribenex.ycdevcomponent.model.bean.smallvideo.VideoDetailInfoBean getSmallVideoDetailInfo() {
        return mSmallVideoDetailInfo;
    }

    public abstract void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.smallvideo.SmallVideoDetailViewModel viewModel);
    @Nullable
    public com.quaribex.hotlook.viewmodel.smallvideo.SmallVideoDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySmallVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySmallVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes parent and attachToRoot to the inflater, so the parent supplies layout params.
        return (ActivitySmallVideoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_small_video_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySmallVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySmallVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return (ActivitySmallVideoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_small_video_list, null, false, component);
    }

    /**
     * For a view tree already inflated from this layout; it uses the default component, which may
     * be null.
     */
    public static ActivitySmallVideoListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySmallVideoListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySmallVideoListBinding)bind(component, view, R.layout.activity_small_video_list);
    }
}
