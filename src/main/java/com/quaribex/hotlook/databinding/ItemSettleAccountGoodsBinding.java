/*
 * Declares the binding type for the item_settle_account_goods layout: five views held as final
 * fields and one bindable GoodsListBean whose setter a subclass supplies. All inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component when none is passed.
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
import com.bribenex.ycdevcomponent.model.bean.store.GoodsCarSettieBean;
import com.quaribex.hotlook.R;

public abstract class ItemSettleAccountGoodsBinding extends ViewDataBinding {
  @NonNull
  public final View mDivideOneV;

  @NonNull
  public final TextView mGoodsGoldTv;

  @NonNull
  public final TextView mGoodsNameTv;

  @NonNull
  public final TextView mGoodsNumTv;

  @NonNull
  public final SimpleDraweeView mGoodsSdv;

  /**
   * Public and writable, but assigning it directly skips the dirty flag and rebind that the
   * subclass setter performs, so the views keep their old text.
   */
  @Bindable
  public GoodsCarSettieBean.GoodsListBean mGoodsBean;

  /**
   * _localFieldCount sizes the table of observed fields in ViewDataBinding; the view arguments are
   * stored unchanged.
   */
  public ItemSettleAccountGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mDivideOneV, TextView mGoodsGoldTv, TextView mGoodsNameTv, TextView mGoodsNumTv,
      SimpleDraweeView mGoodsSdv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDivideOneV = mDivideOneV;
    this.mGoodsGoldTv = mGoodsGoldTv;
    this.mGoodsNameTv = mGoodsNameTv;
    this.mGoodsNumTv = mGoodsNumTv;
    this.mGoodsSdv = mGoodsSdv;
  }

  public abstract void setGoodsBean(@Nullable GoodsCarSettieBean.GoodsListBean goodsBean);

  @Nullable
  public GoodsCarSettieBean.GoodsListBean getGoodsBean() {
    // Null until a bean is set, and again after setGoodsBean(null).
    return mGoodsBean;
  }

  @NonNull
  public static ItemSettleAccountGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new row to root; with false, root still supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettleAccountGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettleAccountGoodsBinding>inflateInternal(inflater, R.layout.item_settle_account_goods, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the row comes back detached, without layout params from a
   * parent.
   */
  @NonNull
  public static ItemSettleAccountGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettleAccountGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettleAccountGoodsBinding>inflateInternal(inflater, R.layout.item_settle_account_goods, null, false, component);
  }

  /**
   * For a view already inflated from item_settle_account_goods; bind looks up or creates its
   * binding instead of inflating.
   */
  public static ItemSettleAccountGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettleAccountGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettleAccountGoodsBinding)bind(component, view, R.layout.item_settle_account_goods);
  }
}
