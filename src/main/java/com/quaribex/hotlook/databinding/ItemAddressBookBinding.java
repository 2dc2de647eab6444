/*
 * Declares the typed handle for the item_address_book layout: one public status TextView, a
 * nullable CommunicationBean variable that the concrete subclass renders, and static factories.
 * The inflate forms and the one-argument bind fill in DataBindingUtil's default component and pass
 * the layout id to ViewDataBinding, which builds the concrete binding for that layout.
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

import com.bribenex.ycdevcomponent.model.bean.me.CommunicationBean;
import com.quaribex.hotlook.R;

public abstract class ItemAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView mStateTv;

  /**
   * Null until setCommunicationBean runs; the subclass reads it each time it refreshes the views.
   */
  @Bindable
  public CommunicationBean mCommunicationBean;

  public ItemAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mStateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mStateTv = mStateTv;
  }

  /**
   * The implementation keeps a reference to the bean, not a copy, and requests a refresh; edits
   * inside the bean show only after it is set again.
   */
  public abstract void setCommunicationBean(@Nullable CommunicationBean communicationBean);

  @Nullable
  public CommunicationBean getCommunicationBean() {
    return mCommunicationBean;
  }

  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut; attachToRoot decides whether the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBookBinding>inflateInternal(inflater, R.layout.item_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller attaches the returned root wherever it belongs.
    return ViewDataBinding.<ItemAddressBookBinding>inflateInternal(inflater, R.layout.item_address_book, null, false, component);
  }

  public static ItemAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from item_address_book and casts it to this
    // type.
    return (ItemAddressBookBinding)bind(component, view, R.layout.item_address_book);
  }
}
