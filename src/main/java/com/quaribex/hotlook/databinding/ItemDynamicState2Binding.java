/*
 * Base binding for the item_dynamic_state2 layout. It holds final references to the layout's views
 * and to the bound HotSpotsResp, and offers static inflate and bind factories. Every factory
 * passes this layout's id into ViewDataBinding's inflateInternal or bind, which builds the
 * concrete subclass. Callers then supply data through setHotspots, whose rebind logic lives in
 * that subclass, and use the public view fields to attach listeners or change state that no
 * binding touches.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;
import com.bribenex.ycdevcomponent.widget.LoveImageView;
import com.quaribex.hotlook.R;
import com.quaribex.hotlook.widget.SimpleDraweeViewFix;

public abstract class ItemDynamicState2Binding extends ViewDataBinding {
  @NonNull
  public final TextView mAttentionTv;

  @NonNull
  public final SimpleDraweeViewFix mAvatar;

  @NonNull
  public final CardView mAvatarSdv;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final ImageView mCommitIv;

  @NonNull
  public final TextView mCommitNumTv;

  @NonNull
  public final SimpleDraweeView mDynamicImageView;

  @NonNull
  public final CardView mImageSdv;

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
   * Holds the value last passed to setHotspots, and the subclass reads it when it rebinds. Writing
   * this field directly sets no dirty bit, so the views keep their old values until some other
   * rebind runs.
   */
  @Bindable
  public HotSpotsResp mHotspots;

  /**
   * Stores views that the subclass has already located, in the order it passes them.
   * _localFieldCount goes up to ViewDataBinding, which uses it to size its tracking of observable
   * fields.
   */
  public ItemDynamicState2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mAttentionTv, SimpleDraweeViewFix mAvatar, CardView mAvatarSdv, ImageView mCloseIv,
      ImageView mCommitIv, TextView mCommitNumTv, SimpleDraweeView mDynamicImageView,
      CardView mImageSdv, LoveImageView mLikeIv, TextView mLikeNumTv, TextView mNicknameTv,
      TextView mPublishTimeTv, ImageView mShareIv, TextView mShareNumTv, TextView mTitleTv,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAttentionTv = mAttentionTv;
    this.mAvatar = mAvatar;
    this.mAvatarSdv = mAvatarSdv;
    this.mCloseIv = mCloseIv;
    this.mCommitIv = mCommitIv;
    this.mCommitNumTv = mCommitNumTv;
    this.mDynamicImageView = mDynamicImageView;
    this.mImageSdv = mImageSdv;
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
   * The subclass implements this to store the bean and schedule a rebind. Null is accepted and
   * clears the bound views on the next pass.
   */
  public abstract void setHotspots(@Nullable HotSpotsResp hotspots);

  @Nullable
  public HotSpotsResp getHotspots() {
    // Returns the stored bean and does not trigger any binding.
    return mHotspots;
  }

  @NonNull
  public static ItemDynamicState2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. When root is non-null and attachToRoot is true,
    // the inflated tree is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicState2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_dynamic_state2 and returns the binding for it, using the component
    // given by the caller.
    return ViewDataBinding.<ItemDynamicState2Binding>inflateInternal(inflater, R.layout.item_dynamic_state2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicState2Binding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the layout's root attributes have no container to produce LayoutParams
    // from.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicState2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicState2Binding>inflateInternal(inflater, R.layout.item_dynamic_state2, null, false, component);
  }

  public static ItemDynamicState2Binding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicState2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from item_dynamic_state2.
    return (ItemDynamicState2Binding)bind(component, view, R.layout.item_dynamic_state2);
  }
}
