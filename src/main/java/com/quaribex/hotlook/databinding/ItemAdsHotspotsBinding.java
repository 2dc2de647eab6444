/*
 * Declares the typed handle for the item_ads_hotspots layout: two public image views, a container
 * field and a nullable HotSpotsResp variable that a concrete subclass handles, plus static
 * factories. The inflate forms and the one-argument bind fill in DataBindingUtil's default
 * component and pass the layout id to ViewDataBinding, which builds the concrete binding for that
 * layout.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;
import com.quaribex.hotlook.R;

public abstract class ItemAdsHotspotsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mAdsCloseIv;

  @NonNull
  public final ImageView mAdsSdv;

  @NonNull
  public final ConstraintLayout mRootView;

  /**
   * Holds the response passed to setHotspots; null until that call.
   */
  @Bindable
  public HotSpotsResp mHotspots;

  /**
   * Subclasses pass the views to these parameters by position, so their order must match the view
   * slots the subclass reads.
   */
  public ItemAdsHotspotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mAdsCloseIv, ImageView mAdsSdv, ConstraintLayout mRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAdsCloseIv = mAdsCloseIv;
    this.mAdsSdv = mAdsSdv;
    this.mRootView = mRootView;
  }

  /**
   * Implemented by the concrete subclass, which stores the value and decides how the views use it.
   */
  public abstract void setHotspots(@Nullable HotSpotsResp hotspots);

  @Nullable
  public HotSpotsResp getHotspots() {
    return mHotspots;
  }

  @NonNull
  public static ItemAdsHotspotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdsHotspotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdsHotspotsBinding>inflateInternal(inflater, R.layout.item_ads_hotspots, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdsHotspotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdsHotspotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<ItemAdsHotspotsBinding>inflateInternal(inflater, R.layout.item_ads_hotspots, null, false, component);
  }

  public static ItemAdsHotspotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdsHotspotsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from item_ads_hotspots and casts it to this
    // type.
    return (ItemAdsHotspotsBinding)bind(component, view, R.layout.item_ads_hotspots);
  }
}
