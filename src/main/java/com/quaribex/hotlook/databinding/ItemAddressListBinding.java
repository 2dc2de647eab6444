/*
 * Declares the typed handle for the item_address_list layout: six public views covering the row
 * container, its text fields and a check icon, a nullable AddressBean variable, and static
 * factories. The constructor stores each view from its arguments in a fixed order. The factories
 * either inflate the layout or attach to an existing view, filling in DataBindingUtil's default
 * component when the caller gives none.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.model.bean.me.AddressBean;
import com.quaribex.hotlook.R;

public abstract class ItemAddressListBinding extends ViewDataBinding {
  /**
   * The concrete subclass fills this from slot 0, the layout root, so the container and the root
   * view are the same object.
   */
  @NonNull
  public final ConstraintLayout clAddressContainer;

  @NonNull
  public final TextView mAddressTv;

  @NonNull
  public final TextView mDeleteTv;

  @NonNull
  public final TextView mEditTv;

  @NonNull
  public final ImageView mIconCheckIv;

  @NonNull
  public final TextView mNameTv;

  /**
   * The address shown in the row; null until setAddressBean runs.
   */
  @Bindable
  public AddressBean mAddressBean;

  /**
   * The subclass passes array entries to these parameters by position, so reordering them would
   * put views in the wrong fields.
   */
  public ItemAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddressContainer, TextView mAddressTv, TextView mDeleteTv, TextView mEditTv,
      ImageView mIconCheckIv, TextView mNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddressContainer = clAddressContainer;
    this.mAddressTv = mAddressTv;
    this.mDeleteTv = mDeleteTv;
    this.mEditTv = mEditTv;
    this.mIconCheckIv = mIconCheckIv;
    this.mNameTv = mNameTv;
  }

  /**
   * The concrete subclass stores the bean and requests a refresh that rewrites the name, phone and
   * address text together.
   */
  public abstract void setAddressBean(@Nullable AddressBean addressBean);

  @Nullable
  public AddressBean getAddressBean() {
    return mAddressBean;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressListBinding>inflateInternal(inflater, R.layout.item_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned row itself.
    return ViewDataBinding.<ItemAddressListBinding>inflateInternal(inflater, R.layout.item_address_list, null, false, component);
  }

  public static ItemAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from item_address_list and casts it to this
    // type.
    return (ItemAddressListBinding)bind(component, view, R.layout.item_address_list);
  }
}
