/*
 * Base binding for the item_dynamic_state layout, which shows an image collection in a
 * RecyclerView instead of a single image. It holds final references to the views and to the bound
 * HotSpotsResp. Its static inflate and bind factories go through ViewDataBinding with this
 * layout's id to produce the concrete subclass. Data arrives through the abstract setHotspots, and
 * the public fields give callers the views that no binding fills, such as the RecyclerView and the
 * icon views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;
import com.bribenex.ycdevcomponent.widget.LoveImageView;
import com.quaribex.hotlook.R;

public abstract class ItemDynamicStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView mAttentionTv;

  @NonNull
  public final CardView mAvatarSdv;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final ImageView mCommitIv;

  @NonNull
  public final TextView mCommitNumTv;

  /**
   * No binding expression in this class writes to it, so its adapter and items have to be set by
   * whoever uses the binding.
   */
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
  public final ConstraintLayout root;

  /**
   * Holds the bean last passed to setHotspots. A direct write schedules no rebind, so the views
   * are not refreshed.
   */
  @Bindable
  public HotSpotsResp mHotspots;

  /**
   * Stores views that the subclass has already found. The parameter order must match the order in
   * which the subclass passes its slots.
   */
  public ItemDynamicStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mAttentionTv, CardView mAvatarSdv, ImageView mCloseIv, ImageView mCommitIv,
      TextView mCommitNumTv, RecyclerView mImageCollectRv, LoveImageView mLikeIv,
      TextView mLikeNumTv, TextView mNicknameTv, TextView mPublishTimeTv, ImageView mShareIv,
      TextView mShareNumTv, TextView mTitleTv, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAttentionTv = mAttentionTv;
    this.mAvatarSdv = mAvatarSdv;
    this.mCloseIv = mCloseIv;
    this.mCommitIv = mCommitIv;
    this.mCommitNumTv = mCommitNumTv;
    this.mImageCollectRv = mImageCollectRv;
    this.mLikeIv = mLikeIv;
    this.mLikeNumTv = mLikeNumTv;
    this.mNicknameTv = mNicknameTv;
    this.mPublishTimeTv = mPublishTimeTv;
    this.mShareIv = mShareIv;
    this.mShareNumTv = mShareNumTv;
    this.mTitleTv = mTitleTv;
    this.root = root;
  }

  /**
   * The subclass stores the bean and schedules a rebind. Null is accepted.
   */
  public abstract void setHotspots(@Nullable HotSpotsResp hotspots);

  @Nullable
  public HotSpotsResp getHotspots() {
    // Returns the stored bean without running any binding.
    return mHotspots;
  }

  @NonNull
  public static ItemDynamicStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_dynamic_state and builds its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemDynamicStateBinding>inflateInternal(inflater, R.layout.item_dynamic_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<ItemDynamicStateBinding>inflateInternal(inflater, R.layout.item_dynamic_state, null, false, component);
  }

  public static ItemDynamicStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from item_dynamic_state.
    return (ItemDynamicStateBinding)bind(component, view, R.layout.item_dynamic_state);
  }
}
