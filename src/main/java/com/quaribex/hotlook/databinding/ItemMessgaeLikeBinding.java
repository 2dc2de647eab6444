/*
 * Holds typed references to the views of the item_messgae_like layout and one bindable MeLikeBean.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and bind
 * wraps a view tree that already exists. The concrete subclass implements setMeLikeBean and
 * decides how the bean reaches the views, so callers set the bean after inflating or binding.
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

import com.bribenex.ycdevcomponent.model.bean.me.MeLikeBean;
import com.quaribex.hotlook.R;

public abstract class ItemMessgaeLikeBinding extends ViewDataBinding {
  @NonNull
  public final CardView mAvatarSdv;

  @NonNull
  public final TextView mCommentContentTv;

  @NonNull
  public final CardView mCommentSdv;

  @NonNull
  public final TextView mCommentTimeTv;

  @NonNull
  public final TextView mCommentTv;

  @Bindable
  public MeLikeBean mMeLikeBean;

  /**
   * Receives views the subclass has already located and keeps them in final fields, so a binding's
   * views cannot change after construction; _localFieldCount goes straight to ViewDataBinding.
   */
  public ItemMessgaeLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView mAvatarSdv, TextView mCommentContentTv, CardView mCommentSdv,
      TextView mCommentTimeTv, TextView mCommentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAvatarSdv = mAvatarSdv;
    this.mCommentContentTv = mCommentContentTv;
    this.mCommentSdv = mCommentSdv;
    this.mCommentTimeTv = mCommentTimeTv;
    this.mCommentTv = mCommentTv;
  }

  public abstract void setMeLikeBean(@Nullable MeLikeBean meLikeBean);

  @Nullable
  public MeLikeBean getMeLikeBean() {
    return mMeLikeBean;
  }

  /**
   * Supplies DataBindingUtil's default component. With attachToRoot true the new row is added to
   * root; otherwise root only provides layout parameters.
   */
  @NonNull
  public static ItemMessgaeLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessgaeLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessgaeLikeBinding>inflateInternal(inflater, R.layout.item_messgae_like, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout parameters until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ItemMessgaeLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessgaeLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessgaeLikeBinding>inflateInternal(inflater, R.layout.item_messgae_like, null, false, component);
  }

  /**
   * The cast only holds for a view inflated from item_messgae_like.
   */
  public static ItemMessgaeLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessgaeLikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessgaeLikeBinding)bind(component, view, R.layout.item_messgae_like);
  }
}
