/*
 * Holds typed references to the views of the item_me_transmit_article_list layout and one bindable
 * HotSpotsResp kept in mHotspots, with static factories that inflate or attach that layout.
 * Overloads without a component pass DataBindingUtil's default component on to deprecated twins
 * that take it explicitly and hand the layout id to ViewDataBinding. A concrete subclass
 * implements setHotspots and supplies every view through the constructor, in its declared order.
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

public abstract class ItemMeTransmitArticleListBinding extends ViewDataBinding {
  @NonNull
  public final TextView mAdContentTv;

  @NonNull
  public final CardView mAdImageSdv;

  @NonNull
  public final TextView mAdNickNameTv;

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
  public final ConstraintLayout mTransmitContainerCl;

  /**
   * Last item given to setHotspots; null before one is set.
   */
  @Bindable
  public HotSpotsResp mHotspots;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Many parameters share a type, such as the three CardView and two ConstraintLayout slots. A
   * subclass that swaps two of them would compile yet bind the wrong view to the field.
   */
  public ItemMeTransmitArticleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mAdContentTv, CardView mAdImageSdv, TextView mAdNickNameTv,
      CardView mAvatarSdv, ImageView mCloseIv, ImageView mCommitIv, TextView mCommitNumTv,
      ImageView mDeleteIv, CardView mImageSdv, LoveImageView mLikeIv, TextView mLikeNumTv,
      TextView mNicknameTv, TextView mPublishTimeTv, ImageView mShareIv, TextView mShareNumTv,
      TextView mTitleTv, ConstraintLayout mTransmitContainerCl, ConstraintLayout root) {
    // _localFieldCount tells the base class how many observable fields this binding may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.mAdContentTv = mAdContentTv;
    this.mAdImageSdv = mAdImageSdv;
    this.mAdNickNameTv = mAdNickNameTv;
    this.mAvatarSdv = mAvatarSdv;
    this.mCloseIv = mCloseIv;
    this.mCommitIv = mCommitIv;
    this.mCommitNumTv = mCommitNumTv;
    this.mDeleteIv = mDeleteIv;
    this.mImageSdv = mImageSdv;
    this.mLikeIv = mLikeIv;
    this.mLikeNumTv = mLikeNumTv;
    this.mNicknameTv = mNicknameTv;
    this.mPublishTimeTv = mPublishTimeTv;
    this.mShareIv = mShareIv;
    this.mShareNumTv = mShareNumTv;
    this.mTitleTv = mTitleTv;
    this.mTransmitContainerCl = mTransmitContainerCl;
    this.root = root;
  }

  /**
   * getHotspots reads only mHotspots, so an implementation must store the item there for the
   * getter to see it.
   */
  public abstract void setHotspots(@Nullable HotSpotsResp hotspots);

  @Nullable
  public HotSpotsResp getHotspots() {
    return mHotspots;
  }

  @NonNull
  public static ItemMeTransmitArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeTransmitArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves adding the returned root to the caller.
    return ViewDataBinding.<ItemMeTransmitArticleListBinding>inflateInternal(inflater, R.layout.item_me_transmit_article_list, null, false, component);
  }

  @NonNull
  public static ItemMeTransmitArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root joins the given parent at once; with false the parent only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeTransmitArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is handed on to the base class together with the layout id.
    return ViewDataBinding.<ItemMeTransmitArticleListBinding>inflateInternal(inflater, R.layout.item_me_transmit_article_list, root, attachToRoot, component);
  }

  public static ItemMeTransmitArticleListBinding bind(@NonNull View view) {
    // For a view already inflated from item_me_transmit_article_list, not for inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeTransmitArticleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class match the view to this layout before it builds the
    // binding.
    return (ItemMeTransmitArticleListBinding)bind(component, view, R.layout.item_me_transmit_article_list);
  }
}
