/*
 * Declares the typed binding for the item_transmit_list row: four public view references (an
 * avatar card, content, nickname and time text) and one bindable TransmitRecodeBean variable. All
 * static inflate and bind overloads resolve through ViewDataBinding with that layout id, which
 * creates the concrete binding. A concrete subclass implements setTransmitData, and it must store
 * into mTransmitData so that getTransmitData returns the same value.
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

import com.bribenex.ycdevcomponent.model.bean.hotspots.TransmitRecodeBean;
import com.quaribex.hotlook.R;

public abstract class ItemTransmitListBinding extends ViewDataBinding {
  @NonNull
  public final CardView mAvatarSdv;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mNicknameTv;

  @NonNull
  public final TextView mTimeTv;

  @Bindable
  public TransmitRecodeBean mTransmitData;

  public ItemTransmitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView mAvatarSdv, TextView mContentTv, TextView mNicknameTv, TextView mTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAvatarSdv = mAvatarSdv;
    this.mContentTv = mContentTv;
    this.mNicknameTv = mNicknameTv;
    this.mTimeTv = mTimeTv;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; a null record leaves the
   * bound text and image url null.
   */
  public abstract void setTransmitData(@Nullable TransmitRecodeBean transmitData);

  @Nullable
  public TransmitRecodeBean getTransmitData() {
    return mTransmitData;
  }

  @NonNull
  public static ItemTransmitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransmitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransmitListBinding>inflateInternal(inflater, R.layout.item_transmit_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransmitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransmitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row is inflated detached, so the layout params on the XML root are
    // not resolved against any parent.
    return ViewDataBinding.<ItemTransmitListBinding>inflateInternal(inflater, R.layout.item_transmit_list, null, false, component);
  }

  public static ItemTransmitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransmitListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view and the item_transmit_list layout and casts it; the view
    // has to be the root of that layout.
    return (ItemTransmitListBinding)bind(component, view, R.layout.item_transmit_list);
  }
}
