/*
 * Declares the typed handle for the item_store_good_detail_list row. It holds four goods views
 * (gold, image, name, count) fixed at construction and a nullable StoreOrderInfoBean.GoodListBean
 * that subclasses fill through setGoodsDetailListBean. Its static inflate and bind entry points
 * all resolve to R.layout.item_store_good_detail_list. The overloads without a component forward
 * with DataBindingUtil's default component.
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
import com.bribenex.ycdevcomponent.model.bean.store.StoreOrderInfoBean;
import com.quaribex.hotlook.R;

public abstract class ItemStoreGoodDetailListBinding extends ViewDataBinding {
  @NonNull
  public final TextView mGoodsGoldTv;

  /**
   * The image view is a Fresco SimpleDraweeView rather than a plain ImageView, so image loading
   * goes through that library's view.
   */
  @NonNull
  public final SimpleDraweeView mGoodsImageSdv;

  @NonNull
  public final TextView mGoodsNameTv;

  @NonNull
  public final TextView mGoodsNumTv;

  @Bindable
  public StoreOrderInfoBean.GoodListBean mGoodsDetailListBean;

  /**
   * The subclass resolves the four views from the inflated layout and passes them in this order;
   * this class only keeps the references.
   */
  public ItemStoreGoodDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mGoodsGoldTv, SimpleDraweeView mGoodsImageSdv,
      TextView mGoodsNameTv, TextView mGoodsNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mGoodsGoldTv = mGoodsGoldTv;
    this.mGoodsImageSdv = mGoodsImageSdv;
    this.mGoodsNameTv = mGoodsNameTv;
    this.mGoodsNumTv = mGoodsNumTv;
  }

  /**
   * Implementations must store the value in mGoodsDetailListBean, which getGoodsDetailListBean
   * returns as is.
   */
  public abstract void setGoodsDetailListBean(@Nullable StoreOrderInfoBean.GoodListBean goodsDetailListBean);

  @Nullable
  public StoreOrderInfoBean.GoodListBean getGoodsDetailListBean() {
    return mGoodsDetailListBean;
  }

  @NonNull
  public static ItemStoreGoodDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreGoodDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreGoodDetailListBinding>inflateInternal(inflater, R.layout.item_store_good_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreGoodDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreGoodDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row is inflated detached.
    return ViewDataBinding.<ItemStoreGoodDetailListBinding>inflateInternal(inflater, R.layout.item_store_good_detail_list, null, false, component);
  }

  public static ItemStoreGoodDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreGoodDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class built for the view, and the cast narrows it to this
    // type.
    return (ItemStoreGoodDetailListBinding)bind(component, view, R.layout.item_store_good_detail_list);
  }
}
