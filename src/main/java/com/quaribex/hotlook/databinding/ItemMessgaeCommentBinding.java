/*
 * Holds typed references to the avatar, comment text, card, time and comment views of
 * item_messgae_comment, plus the bindable MeCommentBean, and leaves setMeCommentBean to the
 * concrete binding. The static inflate and bind methods build it from an inflater or from an
 * existing view. Overloads without a component use the default component.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribenex.ycdevcomponent.model.bean.me.MeCommentBean;
import com.quaribex.hotlook.R;

public abstract class ItemMessgaeCommentBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView mAvatarSdv;

  @NonNull
  public final TextView mCommentContentTv;

  @NonNull
  public final CardView mCommentSdv;

  @NonNull
  public final TextView mCommentTimeTv;

  @NonNull
  public final TextView mCommentTv;

  /**
   * The subclass reads this when binding; set it through setMeCommentBean so that a rebind is
   * requested.
   */
  @Bindable
  public MeCommentBean mMeCommentBean;

  /**
   * Only stores the views located by the subclass; ViewDataBinding receives the component, root
   * and local field count.
   */
  public ItemMessgaeCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView mAvatarSdv, TextView mCommentContentTv, CardView mCommentSdv,
      TextView mCommentTimeTv, TextView mCommentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAvatarSdv = mAvatarSdv;
    this.mCommentContentTv = mCommentContentTv;
    this.mCommentSdv = mCommentSdv;
    this.mCommentTimeTv = mCommentTimeTv;
    this.mCommentTv = mCommentTv;
  }

  public abstract void setMeCommentBean(@Nullable MeCommentBean meCommentBean);

  @Nullable
  public MeCommentBean getMeCommentBean() {
    return mMeCommentBean;
  }

  @NonNull
  public static ItemMessgaeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true, the inflated row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessgaeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMessgaeCommentBinding>inflateInternal(inflater, R.layout.item_messgae_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMessgaeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessgaeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<ItemMessgaeCommentBinding>inflateInternal(inflater, R.layout.item_messgae_comment, null, false, bindingComponent);
  }

  public static ItemMessgaeCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessgaeCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The result is cast to this type, which holds only for a view of item_messgae_comment.
    return (ItemMessgaeCommentBinding)bind(bindingComponent, view, R.layout.item_messgae_comment);
  }
}
