/*
 * Typed view holder for the item_collect_goods_list layout, exposing its five views as final
 * fields and one bindable GoodsBean. Instances come only from the static inflate and bind
 * factories, which pass the layout id to ViewDataBinding so the data binding runtime builds the
 * concrete subclass that implements setGoodsBean. Callers inflate or bind first and then assign a
 * bean. The subclass then copies the bean's name, gold and image into the views on the next
 * rebind.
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

public abstract class ItemCollectGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView del;

  @NonNull
  public final ImageView mGoodsCarIv;

  @NonNull
  public final TextView mGoodsGoldTv;

  @NonNull
  public final TextView mGoodsNameTv;

  @NonNull
  public final SimpleDraweeViewFix mGoodsSdv;

  /**
   * The subclass reads this field when binding. Assigning it directly changes what the next rebind
   * shows but does not schedule a rebind the way setGoodsBean does.
   */
  @Bindable
  public GoodsBean mGoodsBean;

  public ItemCollectGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView del, ImageView mGoodsCarIv, TextView mGoodsGoldTv, TextView mGoodsNameTv,
      SimpleDraweeViewFix mGoodsSdv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.del = del;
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
  public static ItemCollectGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated overload, which does the
    // inflation. With attachToRoot true, the new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectGoodsListBinding>inflateInternal(inflater, R.layout.item_collect_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the returned root has no parent and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<ItemCollectGoodsListBinding>inflateInternal(inflater, R.layout.item_collect_goods_list, null, false, component);
  }

  public static ItemCollectGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to create for the given view.
    return (ItemCollectGoodsListBinding)bind(component, view, R.layout.item_collect_goods_list);
  }
}
