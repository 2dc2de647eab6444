/*
 * Declares the typed binding for the item_good_list row: four view fields and one bindable
 * order-list GoodListBean. The static inflate and bind methods all funnel into the data-binding
 * library's inflateInternal or bind with this layout id. The overloads without a component fall
 * back to DataBindingUtil's default component. The subclass supplies setGoodsListBean, and the
 * getter only returns the last bean that setter stored.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribenex.ycdevcomponent.model.bean.store.OrderListBean;

public abstract class ItemGoodListBinding extends ViewDataBinding {
    @NonNull
    public final TextView mGoodsGoldTv;
    @NonNull
    public final SimpleDraweeView mGoodsImageSdv;
    @NonNull
    public final TextView mGoodsNameTv;
    @NonNull
    public final TextView mGoodsNumTv;
    /**
     * This is written only by the subclass setter, which also schedules the rebind that copies its
     * values into the views.
     */
    @Bindable
    public OrderListBean.GoodListBean mGoodsListBean;

    /**
     * The argument order here sets which bindings-array slot each field receives, and the subclass
     * constructor follows it.
     */
    public ItemGoodListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mGoodsGoldTv, SimpleDraweeView mGoodsImageSdv, TextView mGoodsNameTv, TextView mGoodsNumTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mGoodsGoldTv = mGoodsGoldTv;
        this.mGoodsImageSdv = mGoodsImageSdv;
        this.mGoodsNameTv = mGoodsNameTv;
        this.mGoodsNumTv = mGoodsNumTv;
    }

    /**
     * Implementations store the bean and schedule a rebind. Passing null clears the row to default
     * texts on the next pass.
     */
    public abstract void setGoodsListBean(@Nullable OrderListBean.GoodListBean GoodsListBean);

    @Nullable
    public OrderListBean.GoodListBean getGoodsListBean() {
        return mGoodsListBean;
    }

    @NonNull
    public static ItemGoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated view is added to root. Either way, the returned
        // binding wraps the new item_good_list view.
        return ViewDataBinding.<ItemGoodListBinding>inflateInternal(inflater, com.quaribex.hotlook.R.layout.item_good_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGoodListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This inflates without a parent, so layout parameters that depend on a parent are not
        // applied.
        return ViewDataBinding.<ItemGoodListBinding>inflateInternal(inflater, com.quaribex.hotlook.R.layout.item_good_list, null, false, component);
    }

    public static ItemGoodListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoodListBinding bind(@NonNull View view, @Nullable Object component) {
        // This casts the result to this type, so the view passed in must be the root of an
        // item_good_list layout.
        return (ItemGoodListBinding)bind(component, view, com.quaribex.hotlook.R.layout.item_good_list);
    }
}
