/*
 * Declares the binding surface for the goods list item: four id-carrying views (a cart ImageView,
 * gold and name TextViews, and a SimpleDraweeViewFix), the bindable GoodsBean field, and an
 * abstract setter that the subclass implements to mark dirty state and rebind. Every static
 * inflate and bind method resolves to R.layout.item_goods_list. The overloads without a component
 * fall back to DataBindingUtil's default one.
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

import com.bribenex.ycdevcomponent.model.bean.store.GoodsBean;
import com.quaribex.hotlook.R;
import com.quaribex.hotlook.widget.SimpleDraweeViewFix;

public abstract class ItemGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mGoodsCarIv;

  @NonNull
  public final TextView mGoodsGoldTv;

  @NonNull
  public final TextView mGoodsNameTv;

  @NonNull
  public final SimpleDraweeViewFix mGoodsSdv;

  @Bindable
  public GoodsBean mGoodsBean;

  /**
   * The views arrive from slots of the bindings array mapped by the subclass; _localFieldCount
   * counts the observable fields it watches.
   */
  public ItemGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mGoodsCarIv, TextView mGoodsGoldTv, TextView mGoodsNameTv,
      SimpleDraweeViewFix mGoodsSdv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mGoodsCarIv = mGoodsCarIv;
    this.mGoodsGoldTv = mGoodsGoldTv;
    this.mGoodsNameTv = mGoodsNameTv;
    this.mGoodsSdv = mGoodsSdv;
  }

  public abstract void setGoodsBean(@Nullable GoodsBean goodsBean);

  @Nullable
  public GoodsBean getGoodsBean() {
    return mGoodsBean;
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params, and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsListBinding>inflateInternal(inflater, R.layout.item_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<ItemGoodsListBinding>inflateInternal(inflater, R.layout.item_goods_list, null, false, component);
  }

  public static ItemGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of item_goods_list; the shared result is cast
    // to this type.
    return (ItemGoodsListBinding)bind(component, view, R.layout.item_goods_list);
  }
}
