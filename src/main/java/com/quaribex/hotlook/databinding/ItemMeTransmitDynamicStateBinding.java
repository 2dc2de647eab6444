/*
 * Holds typed references to every view of the item_me_transmit_dynamic_state layout: an avatar,
 * nickname, time and title, a second set of those views prefixed mTransmit, an image RecyclerView,
 * and share, comment, like, delete and close controls with counts. Callers get an instance from an
 * inflate overload, or from bind on a view already inflated, and then pass a HotSpotsResp to
 * setHotspots. The subclass implements that setter and writes the item's values into these views
 * on its next binding pass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;
import com.bribenex.ycdevcomponent.widget.LoveImageView;
import com.quaribex.hotlook.R;

/**
 * Abstract so that a subclass supplies setHotspots and the binding pass; this class only keeps the
 * view references and the current item.
 */
public abstract class ItemMeTransmitDynamicStateBinding extends ViewDataBinding {
  @NonNull
  public final CardView mAvatarSdv;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final ImageView mCommitIv;

  @NonNull
  public final TextView mCommitNumTv;

  @NonNull
  public final ImageView mDeleteIv;

  @NonNull
  public final RecyclerView mImageCollectRv;

  @NonNull
  public final LoveImageView mLikeIv;

  @NonNull
  public final TextView mLikeNumTv;

  @NonNull
  public final TextView mNicknameTv;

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
  public final TextView mTransmitNicknameTv;

  @NonNull
  public final TextView mTransmitPublishTimeTv;

  @NonNull
  public final TextView mTransmitTitleTv;

  /**
   * The current item, null until setHotspots runs. getHotspots returns it directly, and the
   * subclass rereads it on every binding pass.
   */
  @Bindable
  public HotSpotsResp mHotspots;

  /**
   * The views arrive already found in the inflated hierarchy and are kept in final fields, so they
   * stay fixed for the life of the binding; _localFieldCount goes to the base class, which uses it
   * for observable-field tracking.
   */
  public ItemMeTransmitDynamicStateBinding(Object _bindingComponent, View _root, int
      _localFieldCount, CardView mAvatarSdv, ImageView mCloseIv, ImageView mCommitIv, TextView
      mCommitNumTv, ImageView mDeleteIv, RecyclerView mImageCollectRv, LoveImageView mLikeIv,
      TextView mLikeNumTv, TextView mNicknameTv, TextView mPublishTimeTv, ImageView mShareIv,
      TextView mShareNumTv, TextView mTitleTv, CardView mTransmitAvatarSdv, TextView
      mTransmitNicknameTv, TextView mTransmitPublishTimeTv, TextView mTransmitTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAvatarSdv = mAvatarSdv;
    this.mCloseIv = mCloseIv;
    this.mCommitIv = mCommitIv;
    this.mCommitNumTv = mCommitNumTv;
    this.mDeleteIv = mDeleteIv;
    this.mImageCollectRv = mImageCollectRv;
    this.mLikeIv = mLikeIv;
    this.mLikeNumTv = mLikeNumTv;
    this.mNicknameTv = mNicknameTv;
    this.mPublishTimeTv = mPublishTimeTv;
    this.mShareIv = mShareIv;
    this.mShareNumTv = mShareNumTv;
    this.mTitleTv = mTitleTv;
    this.mTransmitAvatarSdv = mTransmitAvatarSdv;
    this.mTransmitNicknameTv = mTransmitNicknameTv;
    this.mTransmitPublishTimeTv = mTransmitPublishTimeTv;
    this.mTransmitTitleTv = mTransmitTitleTv;
  }

  /**
   * Implementations store the item and schedule a rebind, so the views may not change until that
   * pass runs.
   */
  public abstract void setHotspots(@Nullable HotSpotsResp hotspots);

  @Nullable
  public HotSpotsResp getHotspots() {
    return mHotspots;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, LayoutInflater uses root only
   * to build layout parameters.
   */
  @NonNull
  public static ItemMeTransmitDynamicStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeTransmitDynamicStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding attached to
    // the new root view.
    return ViewDataBinding.<ItemMeTransmitDynamicStateBinding>inflateInternal(inflater, R.layout.item_me_transmit_dynamic_state, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout parameters from a container until one adds it.
   */
  @NonNull
  public static ItemMeTransmitDynamicStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeTransmitDynamicStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeTransmitDynamicStateBinding>inflateInternal(inflater, R.layout.item_me_transmit_dynamic_state, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one; the
   * cast in the overload below depends on that.
   */
  public static ItemMeTransmitDynamicStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeTransmitDynamicStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMeTransmitDynamicStateBinding)bind(component, view, R.layout.item_me_transmit_dynamic_state);
  }
}
