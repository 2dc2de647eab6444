/*
 * Declares the typed view handles and the single BindingServiceBean variable for the bind card
 * item layout, plus inflate and bind entry points tied to R.layout.item_bind_card. Callers obtain
 * an instance from a factory method and then set the bean. The concrete subclass turns the bean's
 * fields into label text for the card number and water capacity views.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.model.bean.me.BindingServiceBean;
import com.quaribex.hotlook.R;

public abstract class ItemBindCardBinding extends ViewDataBinding {
  /**
   * Each view is assigned once in the constructor from the slots the subclass finds;
   * mBindingCardCl is the layout's outermost view.
   */
  @NonNull
  public final ConstraintLayout mBindingCardCl;

  @NonNull
  public final TextView mCardNumTv;

  @NonNull
  public final TextView mUseStateTv;

  @NonNull
  public final TextView mWaterCapacityTv;

  /**
   * Holds the last value passed to setBindServiceBean and is null until set.
   */
  @Bindable
  public BindingServiceBean mBindServiceBean;

  public ItemBindCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mBindingCardCl, TextView mCardNumTv, TextView mUseStateTv,
      TextView mWaterCapacityTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBindingCardCl = mBindingCardCl;
    this.mCardNumTv = mCardNumTv;
    this.mUseStateTv = mUseStateTv;
    this.mWaterCapacityTv = mWaterCapacityTv;
  }

  /**
   * The subclass stores the bean and schedules a rebind instead of writing to the views at once.
   */
  public abstract void setBindServiceBean(@Nullable BindingServiceBean bindServiceBean);

  @Nullable
  public BindingServiceBean getBindServiceBean() {
    return mBindServiceBean;
  }

  @NonNull
  public static ItemBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component; with attachToRoot true the item is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBindCardBinding>inflateInternal(inflater, R.layout.item_bind_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBindCardBinding>inflateInternal(inflater, R.layout.item_bind_card, null, false, component);
  }

  public static ItemBindCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBindCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated item_bind_card layout; the result is cast to this
    // type.
    return (ItemBindCardBinding)bind(component, view, R.layout.item_bind_card);
  }
}
