/*
 * Declares the image item binding. It holds the bindable ImgBean and offers static factories that
 * inflate or bind the item_ads_image layout. Every inflate overload ends in inflateInternal with
 * that layout id. The shorter overloads supply the default binding component, or a null parent
 * with attachToRoot false. bind casts the result of binding an existing view. The abstract setter
 * is where a subclass stores the bean and triggers a rebind.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp;
import com.quaribex.hotlook.R;

public abstract class ItemAdsImageBinding extends ViewDataBinding {
    @Bindable
    public ArticleDetailResp.ImgBean mImgBean;

    public ItemAdsImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setImgBean(@Nullable ArticleDetailResp.ImgBean ImgBean);

    @Nullable
    public ArticleDetailResp.ImgBean getImgBean() {
        return mImgBean;
    }

    @NonNull
    public static ItemAdsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAdsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAdsImageBinding>inflateInternal(inflater, R.layout.item_ads_image, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAdsImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAdsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the inflated view is neither attached nor given layout params
        // from a container.
        return ViewDataBinding.<ItemAdsImageBinding>inflateInternal(inflater, R.layout.item_ads_image, null, false, component);
    }

    public static ItemAdsImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAdsImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_ads_image layout for this cast to hold.
        return (ItemAdsImageBinding)bind(component, view, R.layout.item_ads_image);
    }
}
