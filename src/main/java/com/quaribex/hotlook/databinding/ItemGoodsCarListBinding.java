/*
 * Declares the typed binding for the item_goods_car_list row: name and gold text views, a
 * NumberCountTimerView, a drawee image and a selection image view. The row also has one bindable
 * GoodsBean. All inflate and bind overloads resolve through the data-binding library with the
 * item_goods_car_list layout id. Calls without a component use DataBindingUtil's default one. A
 * subclass supplies setGoodsBean, and getGoodsBean returns the bean that setter last stored.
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
import com.quaribex.hotlook.widget.NumberCountTimerView;

public abstract class ItemGoodsCarListBinding extends ViewDataBinding {
    @NonNull
    public final TextView mGoodsGoldTv;
    @NonNull
    public final TextView mGoodsNameTv;
    /**
     * This holds the row's NumberCountTimerView instance as found in the layout, and this class
     * assigns it no value.
     */
    @NonNull
    public final NumberCountTimerView mGoodsNum;
    @NonNull
    public final SimpleDraweeView mGoodsSdv;
    @NonNull
    public final ImageView mSelectIv;
    /**
     * The bean starts as null and is replaced only through the subclass setter.
     */
    @Bindable
    public GoodsBean mGoodsBean;

    /**
     * The five views are stored in this parameter order, which an implementing constructor must
     * follow when casting its array slots.
     */
    public ItemGoodsCarListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mGoodsGoldTv, TextView mGoodsNameTv, NumberCountTimerView mGoodsNum, SimpleDraweeView mGoodsSdv, ImageView mSelectIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mGoodsGoldTv = mGoodsGoldTv;
        this.mGoodsNameTv = mGoodsNameTv;
        this.mGoodsNum = mGoodsNum;
        this.mGoodsSdv = mGoodsSdv;
        this.mSelectIv = mSelectIv;
    }

    /**
     * Implementations store the bean and schedule a rebind. A null argument is allowed.
     */
    public abstract void setGoodsBean(@Nullable GoodsBean GoodsBean);

    @Nullable
    public GoodsBean getGoodsBean() {
        return mGoodsBean;
    }

    @NonNull
    public static ItemGoodsCarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsCarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding comes back for the new view whether or not attachToRoot added it to root.
        return ViewDataBinding.<ItemGoodsCarListBinding>inflateInternal(inflater, com.quaribex.hotlook.R.layout.item_goods_car_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGoodsCarListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsCarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and is not attached.
        return ViewDataBinding.<ItemGoodsCarListBinding>inflateInternal(inflater, com.quaribex.hotlook.R.layout.item_goods_car_list, null, false, component);
    }

    public static ItemGoodsCarListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoodsCarListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view is the root of an item_goods_car_list layout.
        return (ItemGoodsCarListBinding)bind(component, view, com.quaribex.hotlook.R.layout.item_goods_car_list);
    }
}
