/*
 * Typed binding for the item_home_small_video layout, exposing its six named views and the
 * bindable SmallVideoHomeBean. Every inflate overload ends in inflateInternal with
 * R.layout.item_home_small_video, and bind wraps a view already inflated from that layout.
 * ItemHomeSmallVideoBindingImpl supplies the setter and the rebind logic.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribenex.ycdevcomponent.model.bean.smallvideo.SmallVideoHomeBean;
import com.quaribex.hotlook.R;

public abstract class ItemHomeSmallVideoBinding extends ViewDataBinding {
  /**
   * Bean last passed to setSmallVideoData or setVariable; null until one is set.
   */
  @Bindable
  public SmallVideoHomeBean mSmallVideoData;

  /**
   * None of the six views below receives bound data; the one bound view, an unnamed TextView, is
   * held by ItemHomeSmallVideoBindingImpl.
   */
  @NonNull
  public final CardView mAvatarSdv;

  @NonNull
  public final SimpleDraweeView mSimpleDraweeView;

  @NonNull
  public final LinearLayout mSmallVideoLl;

  @NonNull
  public final ImageView mVideoCoverSdv;

  @NonNull
  public final ImageView mVideoDistanceIv;

  @NonNull
  public final TextView mVideoDistanceTv;

  /**
   * The parameter order must match the casts in ItemHomeSmallVideoBindingImpl, which fills them
   * from fixed binding slots.
   */
  public ItemHomeSmallVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CardView mAvatarSdv, SimpleDraweeView mSimpleDraweeView,
                                   LinearLayout mSmallVideoLl, ImageView mVideoCoverSdv,
                                   ImageView mVideoDistanceIv, TextView mVideoDistanceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAvatarSdv = mAvatarSdv;
    this.mSimpleDraweeView = mSimpleDraweeView;
    this.mSmallVideoLl = mSmallVideoLl;
    this.mVideoCoverSdv = mVideoCoverSdv;
    this.mVideoDistanceIv = mVideoDistanceIv;
    this.mVideoDistanceTv = mVideoDistanceTv;
  }

  /**
   * The implementation also calls notifyPropertyChanged, so listeners hear of the change before
   * the rebind runs.
   */
  public abstract void setSmallVideoData(@Nullable SmallVideoHomeBean smallVideoData);

  @Nullable
  public SmallVideoHomeBean getSmallVideoData() {
    return mSmallVideoData;
  }

  @NonNull
  public static ItemHomeSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
    // When attachToRoot is true the layout is added to root before the binding is returned.
    return ViewDataBinding.<ItemHomeSmallVideoBinding>inflateInternal(inflater, R.layout.item_home_small_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSmallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters from the layout file are not
    // applied.
    return ViewDataBinding.<ItemHomeSmallVideoBinding>inflateInternal(inflater, R.layout.item_home_small_video, null, false, component);
  }

  public static ItemHomeSmallVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSmallVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_home_small_video.
    return (ItemHomeSmallVideoBinding)bind(component, view, R.layout.item_home_small_video);
  }
}
