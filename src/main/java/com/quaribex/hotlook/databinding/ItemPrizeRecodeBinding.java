/*
 * Holds the three text views of the item_prize_recode layout and one bindable LotteryInfoBean. Its
 * static inflate and bind methods route through ViewDataBinding with that layout id. A concrete
 * subclass must implement setLotteryInfoBean; the getter only returns the stored field.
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

import com.bribenex.ycdevcomponent.model.bean.store.LotteryInfoBean;
import com.quaribex.hotlook.R;

public abstract class ItemPrizeRecodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView isTypeTv;

  @NonNull
  public final TextView mPrizeNameTv;

  @NonNull
  public final TextView mPrizeTimeTv;

  @Bindable
  public LotteryInfoBean mLotteryInfoBean;

  /**
   * Keeps the views in final fields, so a binding's views are fixed at construction;
   * _localFieldCount passes through to ViewDataBinding.
   */
  public ItemPrizeRecodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView isTypeTv, TextView mPrizeNameTv, TextView mPrizeTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isTypeTv = isTypeTv;
    this.mPrizeNameTv = mPrizeNameTv;
    this.mPrizeTimeTv = mPrizeTimeTv;
  }

  public abstract void setLotteryInfoBean(@Nullable LotteryInfoBean lotteryInfoBean);

  @Nullable
  public LotteryInfoBean getLotteryInfoBean() {
    return mLotteryInfoBean;
  }

  /**
   * Uses the default component. attachToRoot picks between adding the row to root and only taking
   * layout parameters from root.
   */
  @NonNull
  public static ItemPrizeRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrizeRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrizeRecodeBinding>inflateInternal(inflater, R.layout.item_prize_recode, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned root is unattached and has no parent layout parameters yet.
   */
  @NonNull
  public static ItemPrizeRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrizeRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPrizeRecodeBinding>inflateInternal(inflater, R.layout.item_prize_recode, null, false, component);
  }

  /**
   * Wraps an existing item_prize_recode view tree instead of inflating a new one.
   */
  public static ItemPrizeRecodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from item_prize_recode.
   */
  @Deprecated
  public static ItemPrizeRecodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPrizeRecodeBinding)bind(component, view, R.layout.item_prize_recode);
  }
}
