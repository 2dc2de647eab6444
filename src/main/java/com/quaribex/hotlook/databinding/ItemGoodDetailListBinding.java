/*
 * Declares the row binding for item_good_detail_list, holding four child views and a bindable
 * OrderInfoBean.GoodsListBean that a subclass writes into them. The static inflate and bind
 * overloads create or attach that layout and return the concrete binding; the short overloads pass
 * DataBindingUtil's default component on to the deprecated long ones. The abstract setter leaves
 * change tracking and rebinding to the subclass, while the getter only returns the stored field.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.model.bean.store.OrderInfoBean;
import com.quaribex.hotlook.R;

public abstract class ItemGoodDetailListBinding extends ViewDataBinding {

    @NonNull
    public final TextView mGoodsGoldTv;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mGoodsImageSdv;

    @NonNull
    public final TextView mGoodsNameTv;

    @NonNull
    public final TextView mGoodsNumTv;

    /**
     * The last item given to setGoodsDetailListBean, or null before any call; the subclass reads
     * it during binding.
     */
    @Bindable
    public OrderInfoBean.GoodsListBean mGoodsDetailListBean;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding as the number of observed fields;
     * the four views are stored as given.
     */
    public ItemGoodDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView mGoodsGoldTv, com.facebook.drawee.view.SimpleDraweeView mGoodsImageSdv,
        TextView mGoodsNameTv, TextView mGoodsNumTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mGoodsGoldTv = mGoodsGoldTv;
        this.mGoodsImageSdv = mGoodsImageSdv;
        this.mGoodsNameTv = mGoodsNameTv;
        this.mGoodsNumTv = mGoodsNumTv;
    }

    public abstract void setGoodsDetailListBean(@Nullable OrderInfoBean.GoodsListBean goodsDetailListBean);

    @Nullable
    public OrderInfoBean.GoodsListBean getGoodsDetailListBean() {
        return mGoodsDetailListBean;
    }

    @NonNull
    public static ItemGoodDetailListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the row is added to root; with false,
        // root is used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoodDetailListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGoodDetailListBinding>inflateInternal(inflater, R.layout.item_good_detail_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGoodDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoodDetailListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent, so the root view has no layout parameters from a container
        // until it is added to one.
        return ViewDataBinding.<ItemGoodDetailListBinding>inflateInternal(inflater, R.layout.item_good_detail_list, null, false, component);
    }

    public static ItemGoodDetailListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGoodDetailListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from item_good_detail_list.
        return (ItemGoodDetailListBinding)bind(component, view, R.layout.item_good_detail_list);
    }
}
