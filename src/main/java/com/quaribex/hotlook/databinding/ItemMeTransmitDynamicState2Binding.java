/*
 * Holds the view references and the bindable HotSpotsResp item for the
 * item_me_transmit_dynamic_state2 layout, and provides static factories that inflate or bind that
 * layout. Each inflate overload ends in ViewDataBinding.inflateInternal, and each bind overload in
 * bind, with that layout id. They use the default DataBindingUtil component unless one is passed
 * in. ItemMeTransmitDynamicState2BindingImpl supplies the view instances through the constructor
 * and implements setHotspots, which stores the item in mHotspots; getHotspots only reads that
 * field back.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;

/**
 * Abstract, so the item setter and the rebinding logic come from the subclass; every view field is
 * final and is set once in the constructor.
 */
public abstract class ItemMeTransmitDynamicState2Binding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView mAvatarSdv;
    @NonNull
    public final android.widget.ImageView mCloseIv;
    @NonNull
    public final android.widget.ImageView mCommitIv;
    @NonNull
    public final android.widget.TextView mCommitNumTv;
    @NonNull
    public final android.widget.ImageView mDeleteIv;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mDynamicImageView;
    @NonNull
    public final androidx.cardview.widget.CardView mImageSdv;
    @NonNull
    public final com.bribenex.ycdevcomponent.widget.LoveImageView mLikeIv;
    @NonNull
    public final android.widget.TextView mLikeNumTv;
    @NonNull
    public final android.widget.TextView mNicknameTv;
    @NonNull
    public final android.widget.TextView mPublishTimeTv;
    @NonNull
    public final android.widget.ImageView mShareIv;
    @NonNull
    public final android.widget.TextView mShareNumTv;
    @NonNull
    public final android.widget.TextView mTitleTv;
    @NonNull
    public final androidx.cardview.widget.CardView mTransmitAvatarSdv;
    @NonNull
    public final android.widget.TextView mTransmitNicknameTv;
    @NonNull
    public final android.widget.TextView mTransmitPublishTimeTv;
    @NonNull
    public final android.widget.TextView mTransmitTitleTv;
    /**
     * Written through setHotspots in the subclass and read by getHotspots and by the subclass's
     * executeBindings; it stays null until an item is set.
     */
    @Bindable
    public com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp mHotspots;

    /**
     * Stores each view exactly as given, in parameter order. _localFieldCount tells
     * ViewDataBinding how many observed fields to track; the subclass passes 0.
     */
    public ItemMeTransmitDynamicState2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView mAvatarSdv
        , android.widget.ImageView mCloseIv
        , android.widget.ImageView mCommitIv
        , android.widget.TextView mCommitNumTv
        , android.widget.ImageView mDeleteIv
        , com.facebook.drawee.view.SimpleDraweeView mDynamicImageView
        , androidx.cardview.widget.CardView mImageSdv
        , com.bribenex.ycdevcomponent.widget.LoveImageView mLikeIv
        , android.widget.TextView mLikeNumTv
        , android.widget.TextView mNicknameTv
        , android.widget.TextView mPublishTimeTv
        , android.widget.ImageView mShareIv
        , android.widget.TextView mShareNumTv
        , android.widget.TextView mTitleTv
        , androidx.cardview.widget.CardView mTransmitAvatarSdv
        , android.widget.TextView mTransmitNicknameTv
        , android.widget.TextView mTransmitPublishTimeTv
        , android.widget.TextView mTransmitTitleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAvatarSdv = mAvatarSdv;
        this.mCloseIv = mCloseIv;
        this.mCommitIv = mCommitIv;
        this.mCommitNumTv = mCommitNumTv;
        this.mDeleteIv = mDeleteIv;
        this.mDynamicImageView = mDynamicImageView;
        this.mImageSdv = mImageSdv;
        this.mLikeIv = mLikeIv;
        this.mLikeNumTv = mLikeNumTv;
        this.mNicknameTv = mNicknameTv;
        this.mPublishTimeTv = mPublishTimeTv;
        this.mShareIv = mShareIv;
        this.mShareNumTv = mShareNumTv;
        this.mTitleTv = mTitleTv;
        this.mTransmitAvatarSdv = mTransmitAvatarSdv;
        this.mTransmitNicknameTv = mTransmitNicknameTv;
        this.mTransmitPublishTimeTv = mTransmitPublishTimeTv;
        this.mTransmitTitleTv = mTransmitTitleTv;
    }
    /**
     * The subclass stores the item, sets a dirty bit and requests a rebind; null is allowed and
     * clears the bound values on the next pass.
     */
    public abstract void setHotspots(@Nullable com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp Hotspots);
    @Nullable
    public com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp getHotspots() {
        return mHotspots;
    }
    /**
     * Uses the default component; when attachToRoot is false, the parent only supplies layout
     * parameters and the view is not added to it.
     */
    @NonNull
    public static ItemMeTransmitDynamicState2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts the component as Object, which inflateInternal receives unchanged.
     */
    @Deprecated
    @NonNull
    public static ItemMeTransmitDynamicState2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemMeTransmitDynamicState2Binding>inflateInternal(inflater, R.layout.item_me_transmit_dynamic_state2, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the view is detached and gets no parent
     * layout parameters.
     */
    @NonNull
    public static ItemMeTransmitDynamicState2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMeTransmitDynamicState2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemMeTransmitDynamicState2Binding>inflateInternal(inflater, R.layout.item_me_transmit_dynamic_state2, null, false, component);
    }
    /**
     * The cast throws ClassCastException if the binding returned for this view is not of this
     * type.
     */
    public static ItemMeTransmitDynamicState2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMeTransmitDynamicState2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemMeTransmitDynamicState2Binding)bind(component, view, R.layout.item_me_transmit_dynamic_state2);
    }
}
