/*
 * Abstract data-binding class for the item_me_dynamic_state2 layout. It holds final references to
 * the layout's views and one bindable HotSpotsResp variable, and a subclass supplies setHotspots
 * plus the code that copies that variable into the views. The inflate overloads build the view
 * tree from the layout resource through ViewDataBinding.inflateInternal. The bind overloads attach
 * a binding to a view tree already inflated from that same layout. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;
import com.bribenex.ycdevcomponent.widget.LoveImageView;
import com.quaribex.hotlook.R;

/**
 * 我的动态列表item
 */
@SuppressWarnings("unchecked")
public abstract class ItemMeDynamicState2Binding extends ViewDataBinding {
    @NonNull
    public final CardView mAvatarSdv;

    @NonNull
    public final ImageView mCommitIv;

    @NonNull
    public final TextView mCommitNumTv;

    @NonNull
    public final ImageView mDeleteIv;

    /**
     * In the implementation this view receives the url of the first element of the hotspots img
     * list.
     */
    @NonNull
    public final SimpleDraweeView mDynamicImageView;

    /**
     * Held only as a reference; the implementation assigns no data to it.
     */
    @NonNull
    public final CardView mImageSdv;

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

    @NonNull
    public final ConstraintLayout root;

    /**
     * Public and writable, but assigning it directly skips the dirty flag and rebind request that
     * setHotspots performs, so the views would not refresh.
     */
    @Bindable
    public HotSpotsResp mHotspots;

    /**
     * Called by the implementation with the views it found, in exactly this parameter order;
     * _localFieldCount is the number of observable fields the binding watches.
     */
    public ItemMeDynamicState2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView mAvatarSdv, ImageView mCommitIv, TextView mCommitNumTv, ImageView mDeleteIv,
            SimpleDraweeView mDynamicImageView, CardView mImageSdv, LoveImageView mLikeIv,
            TextView mLikeNumTv, TextView mNicknameTv, TextView mPublishTimeTv, ImageView mShareIv,
            TextView mShareNumTv, TextView mTitleTv, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAvatarSdv = mAvatarSdv;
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
        this.root = root;
    }

    /**
     * Returns the last value given to setHotspots, or null before any was given.
     */
    @Nullable
    public HotSpotsResp getHotspots() {
        return mHotspots;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind, so the views update on
     * the next binding pass rather than at once.
     */
    public abstract void setHotspots(@Nullable HotSpotsResp hotspots);

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemMeDynamicState2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMeDynamicState2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id ties this binding to item_me_dynamic_state2, and inflateInternal
        // returns the binding that was created for that layout.
        return ViewDataBinding.<ItemMeDynamicState2Binding>inflateInternal(inflater, R.layout.item_me_dynamic_state2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMeDynamicState2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMeDynamicState2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMeDynamicState2Binding>inflateInternal(inflater, R.layout.item_me_dynamic_state2, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_me_dynamic_state2 layout, or the lookup will
     * not yield this binding type.
     */
    public static ItemMeDynamicState2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMeDynamicState2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id matching this binding class.
        return (ItemMeDynamicState2Binding)bind(component, view, R.layout.item_me_dynamic_state2);
    }
}
