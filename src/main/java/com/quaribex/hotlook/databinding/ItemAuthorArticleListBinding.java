/*
 * Fills the item_author_article_list layout with data from one HotSpotsResp. It keeps final view
 * references and one bindable HotSpotsResp named mHotspots. This layout has a single
 * SimpleDraweeView, mImageCollect, where the list2 variant has a RecyclerView. The static inflate
 * and bind factories all resolve through R.layout.item_author_article_list, and the subclass
 * implements setHotspots to flag a rebind.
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

public abstract class ItemAuthorArticleListBinding extends ViewDataBinding {
  @NonNull
  public final CardView mAvatarCv;

  @NonNull
  public final ImageView mCommitIv;

  @NonNull
  public final TextView mCommitNumTv;

  /**
   * A single image view for this layout; the implementation fills it from the url of the first
   * entry of HotSpotsResp.img.
   */
  @NonNull
  public final SimpleDraweeView mImageCollect;

  @NonNull
  public final LoveImageView mLikeIv;

  @NonNull
  public final TextView mLikeNumTv;

  @NonNull
  public final TextView mNicknameTv;

  @NonNull
  public final ImageView mShareIv;

  @NonNull
  public final TextView mShareNumTv;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Written by the subclass's setHotspots together with a dirty bit and a rebind request. A direct
   * assignment changes no view until something else triggers a bind.
   */
  @Bindable
  public HotSpotsResp mHotspots;

  /**
   * _localFieldCount is handed to the base class. Views are stored in parameter order, which a
   * subclass must match when casting its bindings array.
   */
  public ItemAuthorArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView mAvatarCv, ImageView mCommitIv, TextView mCommitNumTv,
      SimpleDraweeView mImageCollect, LoveImageView mLikeIv, TextView mLikeNumTv,
      TextView mNicknameTv, ImageView mShareIv, TextView mShareNumTv, TextView mTimeTv,
      TextView mTitleTv, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAvatarCv = mAvatarCv;
    this.mCommitIv = mCommitIv;
    this.mCommitNumTv = mCommitNumTv;
    this.mImageCollect = mImageCollect;
    this.mLikeIv = mLikeIv;
    this.mLikeNumTv = mLikeNumTv;
    this.mNicknameTv = mNicknameTv;
    this.mShareIv = mShareIv;
    this.mShareNumTv = mShareNumTv;
    this.mTimeTv = mTimeTv;
    this.mTitleTv = mTitleTv;
    this.root = root;
  }

  public abstract void setHotspots(@Nullable HotSpotsResp hotspots);

  @Nullable
  public HotSpotsResp getHotspots() {
    return mHotspots;
  }

  @NonNull
  public static ItemAuthorArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuthorArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAuthorArticleListBinding>inflateInternal(inflater, R.layout.item_author_article_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuthorArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the inflated root is left detached and gets
    // no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuthorArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAuthorArticleListBinding>inflateInternal(inflater, R.layout.item_author_article_list, null, false, component);
  }

  public static ItemAuthorArticleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuthorArticleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view came from item_author_article_list, since the base bind
    // picks the binding class by that layout id.
    return (ItemAuthorArticleListBinding)bind(component, view, R.layout.item_author_article_list);
  }
}
