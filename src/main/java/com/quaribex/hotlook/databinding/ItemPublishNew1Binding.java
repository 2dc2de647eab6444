/*
 * Declares the views of the published-post row layout item_publish_new1 and the HotSpotsResp it
 * shows. The concrete binding fills the avatar, the cover image, the nickname, the title and the
 * comment, like and share counts from the bean. The attention, share, comment and like icons and
 * the publish-time text are only looked up by id. setHotspots is abstract and implemented there.
 * The static inflate and bind methods create a binding or attach one to a view, with the shorter
 * overloads supplying DataBindingUtil's default component.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;
import com.bribenex.ycdevcomponent.widget.LoveImageView;
import com.quaribex.hotlook.R;

public abstract class ItemPublishNew1Binding extends ViewDataBinding {
    @NonNull
    public final ImageView mAttentionTv;
    @NonNull
    public final SimpleDraweeView mAvatarSdv;
    @NonNull
    public final ImageView mCommitIv;
    @NonNull
    public final TextView mCommitNumTv;
    @NonNull
    public final SimpleDraweeView mImageSdv;
    @NonNull
    public final LoveImageView mLikeIv;
    @NonNull
    public final TextView mLikeNumTv;
    @NonNull
    public final TextView mNicknameTv;
    @NonNull
    public final TextView mPublishTimeTv;
    @NonNull
    public final ImageView mShareIv;
    @NonNull
    public final TextView mShareNumTv;
    @NonNull
    public final TextView mTitleTv;
    /**
     * The layout's top ConstraintLayout, taken from slot 0 of the bindings array. In the static
     * inflate methods the name root means the parent ViewGroup parameter, not this field.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * Holds the value last passed to setHotspots. getHotspots returns it unchanged, and it is null
     * before any call.
     */
    @Bindable
    public HotSpotsResp mHotspots;

    public ItemPublishNew1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView mAttentionTv
        , SimpleDraweeView mAvatarSdv
        , ImageView mCommitIv
        , TextView mCommitNumTv
        , SimpleDraweeView mImageSdv
        , LoveImageView mLikeIv
        , TextView mLikeNumTv
        , TextView mNicknameTv
        , TextView mPublishTimeTv
        , ImageView mShareIv
        , TextView mShareNumTv
        , TextView mTitleTv
        , ConstraintLayout root
    ) {
        // The concrete class passes its bindings slots in this parameter order. Several parameters
        // share a type, so swapping two of them would still compile but would bind the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.mAttentionTv = mAttentionTv;
        this.mAvatarSdv = mAvatarSdv;
        this.mCommitIv = mCommitIv;
        this.mCommitNumTv = mCommitNumTv;
        this.mImageSdv = mImageSdv;
        this.mLikeIv = mLikeIv;
        this.mLikeNumTv = mLikeNumTv;
        this.mNicknameTv = mNicknameTv;
        this.mPublishTimeTv = mPublishTimeTv;
        this.mShareIv = mShareIv;
        this.mShareNumTv = mShareNumTv;
        this.mTitleTv = mTitleTv;
        this.root = root;
    }
    public abstract void setHotspots(@Nullable HotSpotsResp Hotspots);
    @Nullable
    public HotSpotsResp getHotspots() {
        return mHotspots;
    }
    @NonNull
    public static ItemPublishNew1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPublishNew1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated row is added to root; when it is false, root is
        // used only for layout parameters.
        return ViewDataBinding.<ItemPublishNew1Binding>inflateInternal(inflater, R.layout.item_publish_new1, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPublishNew1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPublishNew1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row gets no layout parameters from one.
        return ViewDataBinding.<ItemPublishNew1Binding>inflateInternal(inflater, R.layout.item_publish_new1, null, false, component);
    }
    public static ItemPublishNew1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPublishNew1Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPublishNew1Binding)bind(component, view, R.layout.item_publish_new1);
    }
}
