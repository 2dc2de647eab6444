/*
 * Holds the binding for the item_search_user layout: three view references for a user search item
 * and a bindable HotSpotsResp held in mAttentionBean. The inflate overloads build
 * R.layout.item_search_user either into a parent or standalone, and the bind overloads attach to a
 * view already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take an explicit component.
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

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;
import com.quaribex.hotlook.R;

public abstract class ItemSearchUserBinding extends ViewDataBinding {
  /**
   * The three view references are final and are assigned once by the constructor.
   */
  @NonNull
  public final TextView mAttentionTv;

  @NonNull
  public final CardView mAvatarSdv;

  @NonNull
  public final TextView mNicknameTv;

  /**
   * Returned by getAttentionBean; writing it directly bypasses whatever setAttentionBean does in a
   * concrete subclass.
   */
  @Bindable
  public HotSpotsResp mAttentionBean;

  /**
   * Copies the three given views into the fields; the caller must pass the matching children of
   * _root.
   */
  public ItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mAttentionTv, CardView mAvatarSdv, TextView mNicknameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAttentionTv = mAttentionTv;
    this.mAvatarSdv = mAvatarSdv;
    this.mNicknameTv = mNicknameTv;
  }

  /**
   * Abstract, so a concrete subclass decides how a new value reaches the views; null is accepted.
   */
  public abstract void setAttentionBean(@Nullable HotSpotsResp attentionBean);

  @Nullable
  public HotSpotsResp getAttentionBean() {
    return mAttentionBean;
  }

  /**
   * attachToRoot true adds the inflated view to root, and false uses root only for layout
   * parameters.
   */
  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent via the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, null, false, component);
  }

  public static ItemSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_search_user.
    return (ItemSearchUserBinding)bind(component, view, R.layout.item_search_user);
  }
}
