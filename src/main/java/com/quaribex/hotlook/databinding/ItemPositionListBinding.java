/*
 * Typed view holder for item_position_list, exposing an image view, three text views and one
 * bindable PositionBean. Instances come only from the static inflate and bind factories, which
 * pass the layout id to ViewDataBinding so the runtime builds the concrete subclass. After that, a
 * caller sets the bean and the subclass fills the name and address views on the next rebind.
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

import com.bribenex.ycdevcomponent.model.bean.store.PositionBean;
import com.quaribex.hotlook.R;

public abstract class ItemPositionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  /**
   * Read during binding. Assigning it directly skips the dirty bit and the rebind that
   * setPositionBean schedules.
   */
  @Bindable
  public PositionBean mPositionBean;

  public ItemPositionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvAddress, TextView tvDistance, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  public abstract void setPositionBean(@Nullable PositionBean positionBean);

  @Nullable
  public PositionBean getPositionBean() {
    return mPositionBean;
  }

  @NonNull
  public static ItemPositionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated overload; with attachToRoot
    // true, the views join root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPositionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPositionListBinding>inflateInternal(inflater, R.layout.item_position_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPositionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPositionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<ItemPositionListBinding>inflateInternal(inflater, R.layout.item_position_list, null, false, component);
  }

  public static ItemPositionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPositionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the runtime creates for the view.
    return (ItemPositionListBinding)bind(component, view, R.layout.item_position_list);
  }
}
