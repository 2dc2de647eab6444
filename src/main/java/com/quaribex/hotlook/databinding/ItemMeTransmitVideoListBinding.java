/*
 * Holds typed references to the views of the item_me_transmit_video_list layout: an avatar,
 * nickname, time and title, an avatar and title prefixed mTransmit, a video card with a play icon,
 * and share, comment, like and delete controls with counts. Instances come from an inflate
 * overload or from bind on an existing view. A HotSpotsResp passed to setHotspots is the data that
 * the concrete subclass writes into these views. Unlike the dynamic state item, this layout has no
 * close icon, no image list and no transmit nickname or time, and it exposes a ConstraintLayout as
 * root.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;
import com.bribenex.ycdevcomponent.widget.LoveImageView;
import com.quaribex.hotlook.R;

/**
 * Abstract: a subclass implements setHotspots and the binding pass, and this class keeps only the
 * view references and the item.
 */
public abstract class ItemMeTransmitVideoListBinding extends ViewDataBinding {
  @NonNull
  public final CardView mAvatarSdv;

  @NonNull
  public final ImageView mCommitIv;

  @NonNull
  public final TextView mCommitNumTv;

  @NonNull
  public final ImageView mDeleteIv;

  @NonNull
  public final LoveImageView mLikeIv;

  @NonNull
  public final TextView mLikeNumTv;

  @NonNull
  public final TextView mNicknameTv;

  @NonNull
  public final ImageView mPlayVideoIv;

  @NonNull
  public final TextView mPublishTimeTv;

  @NonNull
  public final ImageView mShareIv;

  @NonNull
  public final TextView mShareNumTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final CardView mTransmitAvatarSdv;

  @NonNull
  public final TextView mTransmitTitleTv;

  @NonNull
  public final CardView mVideoSample;

  /**
   * This field is separate from the _root view passed to the constructor; it holds whichever
   * ConstraintLayout the subclass passes in.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The current item, null until setHotspots stores one, and returned as is by getHotspots.
   */
  @Bindable
  public HotSpotsResp mHotspots;

  /**
   * The views arrive already found and are kept in final fields, so the references do not change
   * after construction.
   */
  public ItemMeTransmitVideoListBinding(Object _bindingComponent, View _root, int
      _localFieldCount, CardView mAvatarSdv, ImageView mCommitIv, TextView mCommitNumTv,
      ImageView mDeleteIv, LoveImageView mLikeIv, TextView mLikeNumTv, TextView mNicknameTv,
      ImageView mPlayVideoIv, TextView mPublishTimeTv, ImageView mShareIv, TextView mShareNumTv,
      TextView mTitleTv, CardView mTransmitAvatarSdv, TextView mTransmitTitleTv, CardView
      mVideoSample, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAvatarSdv = mAvatarSdv;
    this.mCommitIv = mCommitIv;
    this.mCommitNumTv = mCommitNumTv;
    this.mDeleteIv = mDeleteIv;
    this.mLikeIv = mLikeIv;
    this.mLikeNumTv = mLikeNumTv;
    this.mNicknameTv = mNicknameTv;
    this.mPlayVideoIv = mPlayVideoIv;
    this.mPublishTimeTv = mPublishTimeTv;
    this.mShareIv = mShareIv;
    this.mShareNumTv = mShareNumTv;
    this.mTitleTv = mTitleTv;
    this.mTransmitAvatarSdv = mTransmitAvatarSdv;
    this.mTransmitTitleTv = mTransmitTitleTv;
    this.mVideoSample = mVideoSample;
    this.root = root;
  }

  /**
   * This is the only variable the binding exposes; implementations decide when the views reflect
   * it.
   */
  public abstract void setHotspots(@Nullable HotSpotsResp hotspots);

  @Nullable
  public HotSpotsResp getHotspots() {
    return mHotspots;
  }

  /**
   * Uses the default binding component; LayoutInflater uses root only for layout parameters when
   * attachToRoot is false.
   */
  @NonNull
  public static ItemMeTransmitVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeTransmitVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding for the new
    // root view.
    return ViewDataBinding.<ItemMeTransmitVideoListBinding>inflateInternal(inflater, R.layout.item_me_transmit_video_list, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view has no container layout parameters until one adds it.
   */
  @NonNull
  public static ItemMeTransmitVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeTransmitVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeTransmitVideoListBinding>inflateInternal(inflater, R.layout.item_me_transmit_video_list, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout; the cast in the overload below depends
   * on that.
   */
  public static ItemMeTransmitVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeTransmitVideoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMeTransmitVideoListBinding)bind(component, view, R.layout.item_me_transmit_video_list);
  }
}
