/*
 * Declares the binding type for the item_stack_list layout: five views held as final fields and
 * one bindable StackGoldBean whose setter a subclass supplies. Each inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with this layout id, defaulting to DataBindingUtil's
 * default component.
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

import com.bribenex.ycdevcomponent.model.bean.me.StackGoldBean;
import com.quaribex.hotlook.R;

public abstract class ItemStackListBinding extends ViewDataBinding {
  @NonNull
  public final TextView mFinishTv;

  @NonNull
  public final ImageView mGoldIv;

  @NonNull
  public final TextView mGoldNumTv;

  @NonNull
  public final ImageView mStackIv;

  @NonNull
  public final TextView mStackNameTv;

  /**
   * getStackGoldBean returns this field as is, null while nothing has been stored.
   */
  @Bindable
  public StackGoldBean mStackGoldBean;

  /**
   * Views are stored exactly as passed, in this parameter order; _localFieldCount goes on to
   * ViewDataBinding, which sizes its observed-field table from it.
   */
  public ItemStackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mFinishTv, ImageView mGoldIv, TextView mGoldNumTv, ImageView mStackIv,
      TextView mStackNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFinishTv = mFinishTv;
    this.mGoldIv = mGoldIv;
    this.mGoldNumTv = mGoldNumTv;
    this.mStackIv = mStackIv;
    this.mStackNameTv = mStackNameTv;
  }

  public abstract void setStackGoldBean(@Nullable StackGoldBean stackGoldBean);

  @Nullable
  public StackGoldBean getStackGoldBean() {
    return mStackGoldBean;
  }

  @NonNull
  public static ItemStackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new row to root; with false, root still supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStackListBinding>inflateInternal(inflater, R.layout.item_stack_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the row comes back detached with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStackListBinding>inflateInternal(inflater, R.layout.item_stack_list, null, false, component);
  }

  /**
   * Binds a view already inflated from item_stack_list rather than inflating a new one.
   */
  public static ItemStackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStackListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStackListBinding)bind(component, view, R.layout.item_stack_list);
  }
}
