/*
 * Holds typed references to the views of the item_me_transmit_article_list2 layout and one
 * bindable HotSpotsResp, and offers static factories that inflate or attach that layout. Each
 * inflate and bind overload without a component argument passes DataBindingUtil's default
 * component to its deprecated twin, which hands the layout id to ViewDataBinding. A concrete
 * subclass supplies setHotSpots and every view, in the constructor's parameter order. Callers then
 * set the item, and the views refresh from it.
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

public abstract class ItemMeTransmitArticleList2Binding extends ViewDataBinding {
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
  public final RecyclerView mImageListRv;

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
  public final TextView mTransmitTitleTv;

  /**
   * Last item passed to setHotSpots; null until one is set, and returned as is by getHotSpots.
   */
  @Bindable
  public HotSpotsResp mHotSpots;

  @NonNull
  public final ConstraintLayout root;

  /**
   * A subclass must pass the views in exactly this order, because many share a type, such as the
   * seven TextView slots. Swapping two would still compile but wire the wrong view to the field.
   */
  public ItemMeTransmitArticleList2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView mAvatarSdv, ImageView mCloseIv, ImageView mCommitIv,
      TextView mCommitNumTv, ImageView mDeleteIv, RecyclerView mImageListRv, LoveImageView mLikeIv,
      TextView mLikeNumTv, TextView mNicknameTv, TextView mPublishTimeTv, ImageView mShareIv,
      TextView mShareNumTv, TextView mTitleTv, CardView mTransmitAvatarSdv,
      TextView mTransmitTitleTv, ConstraintLayout root) {
    // _localFieldCount tells the base class how many observable fields this binding may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.mAvatarSdv = mAvatarSdv;
    this.mCloseIv = mCloseIv;
    this.mCommitIv = mCommitIv;
    this.mCommitNumTv = mCommitNumTv;
    this.mDeleteIv = mDeleteIv;
    this.mImageListRv = mImageListRv;
    this.mLikeIv = mLikeIv;
    this.mLikeNumTv = mLikeNumTv;
    this.mNicknameTv = mNicknameTv;
    this.mPublishTimeTv = mPublishTimeTv;
    this.mShareIv = mShareIv;
    this.mShareNumTv = mShareNumTv;
    this.mTitleTv = mTitleTv;
    this.mTransmitAvatarSdv = mTransmitAvatarSdv;
    this.mTransmitTitleTv = mTransmitTitleTv;
    this.root = root;
  }

  /**
   * Implementations store the item and schedule a rebind so the views pick up its values.
   */
  public abstract void setHotSpots(@Nullable HotSpotsResp hotSpots);

  @Nullable
  public HotSpotsResp getHotSpots() {
    // Reads only the field, so an implementation must store the item in mHotSpots for this getter
    // to see it.
    return mHotSpots;
  }

  @NonNull
  public static ItemMeTransmitArticleList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeTransmitArticleList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemMeTransmitArticleList2Binding>inflateInternal(inflater, R.layout.item_me_transmit_article_list2, null, false, component);
  }

  @NonNull
  public static ItemMeTransmitArticleList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the given parent at once; with false the parent
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeTransmitArticleList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeTransmitArticleList2Binding>inflateInternal(inflater, R.layout.item_me_transmit_article_list2, root, attachToRoot, component);
  }

  public static ItemMeTransmitArticleList2Binding bind(@NonNull View view) {
    // For a view already inflated from item_me_transmit_article_list2, not for inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeTransmitArticleList2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class match the view to this layout before building the binding.
    return (ItemMeTransmitArticleList2Binding)bind(component, view, R.layout.item_me_transmit_article_list2);
  }
}
