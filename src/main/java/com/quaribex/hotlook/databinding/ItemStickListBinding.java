/*
 * Declares the typed handle for the item_stick_list row. It holds three text views fixed at
 * construction and a nullable HotSpotsResp field that subclasses fill through setHotspots. Its
 * static inflate and bind entry points all resolve to R.layout.item_stick_list. The overloads
 * without a component forward with DataBindingUtil's default component.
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

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;
import com.quaribex.hotlook.R;

public abstract class ItemStickListBinding extends ViewDataBinding {
  @NonNull
  public final TextView mPublisherTv;

  @NonNull
  public final TextView mStickMarkTv;

  @NonNull
  public final TextView mTitleTv;

  @Bindable
  public HotSpotsResp mHotspots;

  /**
   * The views arrive already resolved from the layout; this class only keeps them, and the
   * subclass decides which binding slots they come from.
   */
  public ItemStickListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mPublisherTv, TextView mStickMarkTv, TextView mTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mPublisherTv = mPublisherTv;
    this.mStickMarkTv = mStickMarkTv;
    this.mTitleTv = mTitleTv;
  }

  /**
   * Implementations must store the value in mHotspots, since getHotspots only returns that field.
   */
  public abstract void setHotspots(@Nullable HotSpotsResp hotspots);

  @Nullable
  public HotSpotsResp getHotspots() {
    return mHotspots;
  }

  @NonNull
  public static ItemStickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStickListBinding>inflateInternal(inflater, R.layout.item_stick_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStickListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated row is never attached here.
    return ViewDataBinding.<ItemStickListBinding>inflateInternal(inflater, R.layout.item_stick_list, null, false, component);
  }

  public static ItemStickListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to build for the view, and the cast
    // narrows the result to this type.
    return (ItemStickListBinding)bind(component, view, R.layout.item_stick_list);
  }
}
