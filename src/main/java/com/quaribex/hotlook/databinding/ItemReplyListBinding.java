/*
 * Holds the typed binding for the item_reply_list layout: final references to nine child views of
 * a reply item, plus a bindable ArticleCommitResp that a concrete subclass pushes into the views.
 * The static inflate overloads build the layout through ViewDataBinding.inflateInternal, and bind
 * wraps a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. The
 * constructor only stores the views it is handed, so the caller decides which view goes to which
 * field.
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

import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCommitResp;
import com.bribenex.ycdevcomponent.widget.LoveImageView;
import com.quaribex.hotlook.R;

public abstract class ItemReplyListBinding extends ViewDataBinding {
  /**
   * The nine view references are final and set once by the constructor, and marked NonNull, so
   * callers use them without null checks.
   */
  @NonNull
  public final CardView mAvatarSdv;

  @NonNull
  public final RecyclerView mChildCommitRv;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mLikeNumTv;

  @NonNull
  public final LoveImageView mLoveImageV;

  @NonNull
  public final TextView mNicknameTv;

  @NonNull
  public final TextView mReplyTv;

  @NonNull
  public final TextView mTimeTv;

  /**
   * Read directly by getArticleCommitResp; writing it directly skips the dirty flag and rebind
   * that the concrete setArticleCommitResp performs.
   */
  @Bindable
  public ArticleCommitResp mArticleCommitResp;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; each view argument must already be the
   * matching child of _root.
   */
  public ItemReplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView mAvatarSdv, RecyclerView mChildCommitRv, ImageView mCloseIv, TextView mContentTv,
      TextView mLikeNumTv, LoveImageView mLoveImageV, TextView mNicknameTv, TextView mReplyTv,
      TextView mTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAvatarSdv = mAvatarSdv;
    this.mChildCommitRv = mChildCommitRv;
    this.mCloseIv = mCloseIv;
    this.mContentTv = mContentTv;
    this.mLikeNumTv = mLikeNumTv;
    this.mLoveImageV = mLoveImageV;
    this.mNicknameTv = mNicknameTv;
    this.mReplyTv = mReplyTv;
    this.mTimeTv = mTimeTv;
  }

  /**
   * Abstract so the concrete binding can mark the value dirty and request a rebind as it stores
   * it; null is accepted.
   */
  public abstract void setArticleCommitResp(@Nullable ArticleCommitResp articleCommitResp);

  @Nullable
  public ArticleCommitResp getArticleCommitResp() {
    return mArticleCommitResp;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ItemReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReplyListBinding>inflateInternal(inflater, R.layout.item_reply_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is
   * attached.
   */
  @NonNull
  public static ItemReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReplyListBinding>inflateInternal(inflater, R.layout.item_reply_list, null, false, component);
  }

  /**
   * The view must come from item_reply_list, because the cast below assumes the binding found for
   * that layout id is an ItemReplyListBinding.
   */
  public static ItemReplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReplyListBinding)bind(component, view, R.layout.item_reply_list);
  }
}
