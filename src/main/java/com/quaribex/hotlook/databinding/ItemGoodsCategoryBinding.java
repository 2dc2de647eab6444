/*
 * Declares the binding surface for the goods-category item layout: the CardView and TextView that
 * carry ids, the bindable GoodsCategoryBean field, and an abstract setter that the concrete
 * subclass implements to mark dirty state and rebind. Every static inflate and bind method
 * resolves to R.layout.item_goods_category, either inflating it or wrapping a view already
 * inflated from it. The overloads without a component use DataBindingUtil's default one.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.model.bean.store.GoodsCategoryBean;
import com.quaribex.hotlook.R;

public abstract class ItemGoodsCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView mCategoryImageSdv;

  @NonNull
  public final TextView mCategoryNameTv;

  @Bindable
  public GoodsCategoryBean mGoodsCategoryBean;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the two views are
   * taken from slots of the mapped bindings array.
   */
  public ItemGoodsCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView mCategoryImageSdv, TextView mCategoryNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCategoryImageSdv = mCategoryImageSdv;
    this.mCategoryNameTv = mCategoryNameTv;
  }

  public abstract void setGoodsCategoryBean(@Nullable GoodsCategoryBean goodsCategoryBean);

  @Nullable
  public GoodsCategoryBean getGoodsCategoryBean() {
    return mGoodsCategoryBean;
  }

  @NonNull
  public static ItemGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params, and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsCategoryBinding>inflateInternal(inflater, R.layout.item_goods_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is left unattached.
    return ViewDataBinding.<ItemGoodsCategoryBinding>inflateInternal(inflater, R.layout.item_goods_category, null, false, component);
  }

  public static ItemGoodsCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a root view inflated from item_goods_category, and casts the shared result to this
    // type.
    return (ItemGoodsCategoryBinding)bind(component, view, R.layout.item_goods_category);
  }
}
