/*
 * Declares the binding for the item_ads_list2 layout. It holds five final view references (close
 * icon, image list, publisher and title texts, root container), taken once in the constructor,
 * plus the bindable M2Bean. The static inflate and bind overloads all resolve to the same layout
 * id and use the default binding component when none is passed. Subclasses implement setDetailAds
 * to store the bean and schedule the view update.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp;
import com.quaribex.hotlook.R;

public abstract class ItemAdsList2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView mCloseIv;
    /**
     * Nothing in this binding fills this list, so its adapter and data must be supplied by the
     * code that uses the binding.
     */
    @NonNull
    public final RecyclerView mImageListRv;
    @NonNull
    public final TextView mPublisherTv;
    @NonNull
    public final TextView mTitleTv;
    /**
     * Holds the same object as the layout root; the subclass passes bindings[0] for it.
     */
    @NonNull
    public final ConstraintLayout root;
    @Bindable
    public ArticleDetailResp.M2Bean mDetailAds;

    public ItemAdsList2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView mCloseIv, RecyclerView mImageListRv, TextView mPublisherTv, TextView mTitleTv
        , ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCloseIv = mCloseIv;
        this.mImageListRv = mImageListRv;
        this.mPublisherTv = mPublisherTv;
        this.mTitleTv = mTitleTv;
        this.root = root;
    }
    public abstract void setDetailAds(@Nullable ArticleDetailResp.M2Bean DetailAds);

    @Nullable
    public ArticleDetailResp.M2Bean getDetailAds() {
        return mDetailAds;
    }

    @NonNull
    public static ItemAdsList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAdsList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAdsList2Binding>inflateInternal(inflater, R.layout.item_ads_list2, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAdsList2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAdsList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is detached and has no container layout params.
        return ViewDataBinding.<ItemAdsList2Binding>inflateInternal(inflater, R.layout.item_ads_list2, null, false, component);
    }

    public static ItemAdsList2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAdsList2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_ads_list2 layout for this cast to hold.
        return (ItemAdsList2Binding)bind(component, view, R.layout.item_ads_list2);
    }
}
