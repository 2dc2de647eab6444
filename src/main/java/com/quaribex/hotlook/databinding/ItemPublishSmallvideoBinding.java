/*
 * Declares the views of the small-video row layout item_publish_smallvideo: a delete icon, a like
 * count, a LoveImageView and a SimpleDraweeView. It also holds the SmallVideoHomeBean the row
 * shows. The setter is abstract and left to a subclass. The static inflate methods build the
 * layout, bind attaches to a view that already exists, and the shorter overloads pass
 * DataBindingUtil's default component.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribenex.ycdevcomponent.model.bean.smallvideo.SmallVideoHomeBean;
import com.bribenex.ycdevcomponent.widget.LoveImageView;
import com.quaribex.hotlook.R;

public abstract class ItemPublishSmallvideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mDeleteIv;
    @NonNull
    public final TextView mLikeNumTv;
    @NonNull
    public final LoveImageView mLoveImageView;
    @NonNull
    public final SimpleDraweeView mSmallVideoSdv;
    /**
     * getSmallVideoBean returns this unchanged. Nothing in this class assigns it, so it stays null
     * until a subclass's setter stores a value.
     */
    @Bindable
    public SmallVideoHomeBean mSmallVideoBean;

    public ItemPublishSmallvideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView mDeleteIv
        , TextView mLikeNumTv
        , LoveImageView mLoveImageView
        , SimpleDraweeView mSmallVideoSdv
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.mDeleteIv = mDeleteIv;
        this.mLikeNumTv = mLikeNumTv;
        this.mLoveImageView = mLoveImageView;
        this.mSmallVideoSdv = mSmallVideoSdv;
    }
    public abstract void setSmallVideoBean(@Nullable SmallVideoHomeBean SmallVideoBean);
    @Nullable
    public SmallVideoHomeBean getSmallVideoBean() {
        return mSmallVideoBean;
    }
    @NonNull
    public static ItemPublishSmallvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the row is added to root; when it is false, root is used only
        // for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPublishSmallvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPublishSmallvideoBinding>inflateInternal(inflater, R.layout.item_publish_smallvideo, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPublishSmallvideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPublishSmallvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the row gets no layout parameters from a
        // parent.
        return ViewDataBinding.<ItemPublishSmallvideoBinding>inflateInternal(inflater, R.layout.item_publish_smallvideo, null, false, component);
    }
    public static ItemPublishSmallvideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPublishSmallvideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the base bind returns for this layout id to this type.
        return (ItemPublishSmallvideoBinding)bind(component, view, R.layout.item_publish_smallvideo);
    }
}
