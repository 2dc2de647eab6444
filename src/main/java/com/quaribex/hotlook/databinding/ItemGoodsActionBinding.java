/*
 * Declares the typed binding for the item_goods_action row: two text views, an image view, a
 * drawee view and one bindable GoodsBean. Every inflate and bind overload goes to the data-binding
 * library with the item_goods_action layout id. Overloads that omit the component use
 * DataBindingUtil's default one. The subclass implements setGoodsBean, and getGoodsBean returns
 * whatever that setter last stored.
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
import com.bribenex.ycdevcomponent.model.bean.store.GoodsBean;

public abstract class ItemGoodsActionBinding extends ViewDataBinding {
    @NonNull
    public final TextView mGoldTv;
    @NonNull
    public final ImageView mGoodsCarIv;
    @NonNull
    public final TextView mGoodsNameTv;
    @NonNull
    public final SimpleDraweeView mGoodsSdv;
    /**
     * This holds the bean that the next rebind reads from. It stays null until a setter call.
     */
    @Bindable
    public GoodsBean mGoodsBean;

    /**
     * The subclass passes array slots in this parameter order, so reordering these parameters
     * changes which view each field holds.
     */
    public ItemGoodsActionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mGoldTv, ImageView mGoodsCarIv, TextView mGoodsNameTv, SimpleDraweeView mGoodsSdv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mGoldTv = mGoldTv;
        this.mGoodsCarIv = mGoodsCarIv;
        this.mGoodsNameTv = mGoodsNameTv;
        this.mGoodsSdv = mGoodsSdv;
    }

    /**
     * The implementation is expected to store the bean and request a rebind. Null yields default
     * texts and a null image value.
     */
    public abstract void setGoodsBean(@Nullable GoodsBean GoodsBean);

    @Nullable
    public GoodsBean getGoodsBean() {
        return mGoodsBean;
    }

    @NonNull
    public static ItemGoodsActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The casted binding is returned whether or not the inflated view was attached to root.
        return ViewDataBinding.<ItemGoodsActionBinding>inflateInternal(inflater, com.quaribex.hotlook.R.layout.item_goods_action, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGoodsActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the new view is not attached.
        return ViewDataBinding.<ItemGoodsActionBinding>inflateInternal(inflater, com.quaribex.hotlook.R.layout.item_goods_action, null, false, component);
    }

    public static ItemGoodsActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoodsActionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_goods_action layout for this cast to hold.
        return (ItemGoodsActionBinding)bind(component, view, com.quaribex.hotlook.R.layout.item_goods_action);
    }
}
