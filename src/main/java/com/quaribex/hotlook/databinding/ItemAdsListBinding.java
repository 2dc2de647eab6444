/*
 * Declares the binding for the item_ads_list layout, which shows a single image. It holds five
 * final views: the close icon, drawee image, publisher and title texts, and the root container. It
 * also holds the bindable M2Bean named adsDetail. Every static inflate overload ends in
 * inflateInternal with the item_ads_list layout id, and bind casts the binding of an existing root
 * view. The abstract setAdsDetail is implemented by the subclass to store the bean, mark it dirty
 * and request a rebind.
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
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp;
import com.quaribex.hotlook.R;

public abstract class ItemAdsListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mCloseIv;
    /**
     * Receives the url of the first entry in the bean's img list.
     */
    @NonNull
    public final SimpleDraweeView mImageCollect;
    @NonNull
    public final TextView mPublisherTv;
    @NonNull
    public final TextView mTitleTv;
    @NonNull
    public final ConstraintLayout root;
    @Bindable
    public ArticleDetailResp.M2Bean mAdsDetail;

    public ItemAdsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView mCloseIv, SimpleDraweeView mImageCollect, TextView mPublisherTv, TextView mTitleTv
        , ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCloseIv = mCloseIv;
        this.mImageCollect = mImageCollect;
        this.mPublisherTv = mPublisherTv;
        this.mTitleTv = mTitleTv;
        this.root = root;
    }
    public abstract void setAdsDetail(@Nullable ArticleDetailResp.M2Bean AdsDetail);

    @Nullable
    public ArticleDetailResp.M2Bean getAdsDetail() {
        return mAdsDetail;
    }

    @NonNull
    public static ItemAdsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAdsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAdsListBinding>inflateInternal(inflater, R.layout.item_ads_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAdsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAdsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is detached and has no container layout params.
        return ViewDataBinding.<ItemAdsListBinding>inflateInternal(inflater, R.layout.item_ads_list, null, false, component);
    }

    public static ItemAdsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAdsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_ads_list layout for this cast to hold.
        return (ItemAdsListBinding)bind(component, view, R.layout.item_ads_list);
    }
}
