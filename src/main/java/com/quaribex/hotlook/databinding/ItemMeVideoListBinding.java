/*
 * Declares typed references to the play, publisher, title, sample and root views of
 * item_me_video_list, plus the bindable HotSpotsResp, and leaves setHotspots to the concrete
 * binding. The static inflate and bind methods build an instance from a LayoutInflater or from an
 * existing view. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * ones that take one.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;
import com.quaribex.hotlook.R;

public abstract class ItemMeVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mPlayerVideoIv;

  @NonNull
  public final TextView mPublisherTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final SimpleDraweeView mVideoSample;

  @NonNull
  public final ConstraintLayout root;

  /**
   * The subclass reads this in executeBindings; write it through setHotspots so the dirty flag and
   * rebind are updated too.
   */
  @Bindable
  public HotSpotsResp mHotspots;

  /**
   * The views arrive already located by the subclass, so this only stores them; the local field
   * count goes to ViewDataBinding.
   */
  public ItemMeVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mPlayerVideoIv, TextView mPublisherTv, TextView mTitleTv,
      SimpleDraweeView mVideoSample, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mPlayerVideoIv = mPlayerVideoIv;
    this.mPublisherTv = mPublisherTv;
    this.mTitleTv = mTitleTv;
    this.mVideoSample = mVideoSample;
    this.root = root;
  }

  public abstract void setHotspots(@Nullable HotSpotsResp hotspots);

  @Nullable
  public HotSpotsResp getHotspots() {
    return mHotspots;
  }

  @NonNull
  public static ItemMeVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and may be null; with attachToRoot true, the row is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMeVideoListBinding>inflateInternal(inflater, R.layout.item_me_video_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMeVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the row is neither attached to a parent nor given its layout
    // parameters.
    return ViewDataBinding.<ItemMeVideoListBinding>inflateInternal(inflater, R.layout.item_me_video_list, null, false, bindingComponent);
  }

  public static ItemMeVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeVideoListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds the existing view for item_me_video_list and casts the result to this type, which
    // holds only for a view of that layout.
    return (ItemMeVideoListBinding)bind(bindingComponent, view, R.layout.item_me_video_list);
  }
}
