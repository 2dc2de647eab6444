/*
 * Binds the item_location_poi layout to one nullable LocationEntity and exposes three views: an
 * address TextView, a mark ImageView and a title TextView. Callers create it with an inflate
 * overload or attach it to an existing root with bind, then pass the entity to setLocation. That
 * method is abstract, so a concrete subclass decides how the entity is stored and when the views
 * are written, and getLocation reads back the stored value.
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

import com.quaribex.hotlook.R;
import com.quaribex.hotlook.ui.hotspot.activity.AddLocationActivity;

public abstract class ItemLocationPoiBinding extends ViewDataBinding {
  /**
   * Address text view taken from the layout at construction and fixed for the binding's life.
   */
  @NonNull
  public final TextView mLocationAddressTv;

  /**
   * Mark image view from the layout.
   */
  @NonNull
  public final ImageView mLocationMarkIv;

  /**
   * Title text view from the layout.
   */
  @NonNull
  public final TextView mLocationTitle;

  /**
   * Current entity, null until set; getLocation returns it as stored.
   */
  @Bindable
  public AddLocationActivity.Companion.LocationEntity mLocation;

  public ItemLocationPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mLocationAddressTv, ImageView mLocationMarkIv, TextView mLocationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLocationAddressTv = mLocationAddressTv;
    this.mLocationMarkIv = mLocationMarkIv;
    this.mLocationTitle = mLocationTitle;
  }

  /**
   * Subclasses implement this to store the entity and bring the three views up to date.
   */
  public abstract void setLocation(@Nullable AddLocationActivity.Companion.LocationEntity location);

  @Nullable
  public AddLocationActivity.Companion.LocationEntity getLocation() {
    return mLocation;
  }

  @NonNull
  public static ItemLocationPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationPoiBinding>inflateInternal(inflater, R.layout.item_location_poi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back unattached.
    return ViewDataBinding.<ItemLocationPoiBinding>inflateInternal(inflater, R.layout.item_location_poi, null, false, component);
  }

  public static ItemLocationPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationPoiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_location_poi layout, since the result is cast to this
    // type.
    return (ItemLocationPoiBinding)bind(component, view, R.layout.item_location_poi);
  }
}
