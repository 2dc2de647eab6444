/*
 * Declares the typed view handles and the single bound variable for the author video list item
 * layout, plus the static entry points that inflate or attach to that layout. A caller gets an
 * instance from inflate or bind, then hands a HotSpotsResp to setHotspots. The concrete subclass
 * records the change and later pushes the value's fields into the views held here. Every inflate
 * and bind overload passes the R.layout.item_author_video_list id to a ViewDataBinding helper, and
 * uses the default binding component when none is given.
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

public abstract class ItemAuthorVideoListBinding extends ViewDataBinding {
  /**
   * Each view is final and assigned once in the constructor, so it stays tied to the inflated
   * layout for the life of this binding; the subclass supplies them from its binding array by
   * index.
   */
  @NonNull
  public final CardView mAvatarCv;

  @NonNull
  public final ImageView mCommitIv;

  @NonNull
  public final TextView mCommitNumTv;

  @NonNull
  public final LoveImageView mLikeIv;

  @NonNull
  public final TextView mLikeNumTv;

  @NonNull
  public final TextView mNicknameTv;

  @NonNull
  public final ImageView mPlayerVideoIv;

  @NonNull
  public final TextView mPublisherTv;

  @NonNull
  public final ImageView mShareIv;

  @NonNull
  public final TextView mShareNumTv;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final SimpleDraweeView mVideoSample;

  /**
   * root is a ConstraintLayout with that id inside the item, distinct from getRoot(), which
   * returns the outer view passed to the constructor.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the last value given to setHotspots and is null until one is set; getHotspots returns it
   * unchanged.
   */
  @Bindable
  public HotSpotsResp mHotspots;

  public ItemAuthorVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView mAvatarCv, ImageView mCommitIv, TextView mCommitNumTv, LoveImageView mLikeIv,
      TextView mLikeNumTv, TextView mNicknameTv, ImageView mPlayerVideoIv, TextView mPublisherTv,
      ImageView mShareIv, TextView mShareNumTv, TextView mTimeTv, TextView mTitleTv,
      SimpleDraweeView mVideoSample, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAvatarCv = mAvatarCv;
    this.mCommitIv = mCommitIv;
    this.mCommitNumTv = mCommitNumTv;
    this.mLikeIv = mLikeIv;
    this.mLikeNumTv = mLikeNumTv;
    this.mNicknameTv = mNicknameTv;
    this.mPlayerVideoIv = mPlayerVideoIv;
    this.mPublisherTv = mPublisherTv;
    this.mShareIv = mShareIv;
    this.mShareNumTv = mShareNumTv;
    this.mTimeTv = mTimeTv;
    this.mTitleTv = mTitleTv;
    this.mVideoSample = mVideoSample;
    this.root = root;
  }

  /**
   * The subclass stores the value and schedules a rebind rather than writing to the views at once.
   */
  public abstract void setHotspots(@Nullable HotSpotsResp hotspots);

  @Nullable
  public HotSpotsResp getHotspots() {
    return mHotspots;
  }

  @NonNull
  public static ItemAuthorVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; with attachToRoot true the inflated item is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAuthorVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAuthorVideoListBinding>inflateInternal(inflater, R.layout.item_author_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuthorVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item is inflated unattached and without parent layout params, leaving
    // the caller to add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAuthorVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAuthorVideoListBinding>inflateInternal(inflater, R.layout.item_author_video_list, null, false, component);
  }

  public static ItemAuthorVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAuthorVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated item_author_video_list layout; the result is cast
    // to this type.
    return (ItemAuthorVideoListBinding)bind(component, view, R.layout.item_author_video_list);
  }
}
