/*
 * Binds the item_like_list layout to one nullable LikeBean and exposes two of its views: a
 * CardView named mAvatarSdv and the nickname TextView. Instances come from the inflate overloads
 * or from bind on an existing root. Callers then pass the bean to setLikeBean, which the concrete
 * subclass implements by storing it in mLikeBean and scheduling the view update.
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

import com.bribenex.ycdevcomponent.model.bean.hotspots.LikeBean;
import com.quaribex.hotlook.R;

public abstract class ItemLikeListBinding extends ViewDataBinding {
  /**
   * Declared as a CardView despite its name; the concrete binding finds it by view id.
   */
  @NonNull
  public final CardView mAvatarSdv;

  /**
   * Nickname view that receives the bean's name.
   */
  @NonNull
  public final TextView mNicknameTv;

  /**
   * Current bean, null until set; getLikeBean returns it as stored.
   */
  @Bindable
  public LikeBean mLikeBean;

  public ItemLikeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView mAvatarSdv, TextView mNicknameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAvatarSdv = mAvatarSdv;
    this.mNicknameTv = mNicknameTv;
  }

  /**
   * Implementations store the bean and queue a rebind instead of updating the views immediately.
   */
  public abstract void setLikeBean(@Nullable LikeBean likeBean);

  @Nullable
  public LikeBean getLikeBean() {
    return mLikeBean;
  }

  @NonNull
  public static ItemLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLikeListBinding>inflateInternal(inflater, R.layout.item_like_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the root comes back detached.
    return ViewDataBinding.<ItemLikeListBinding>inflateInternal(inflater, R.layout.item_like_list, null, false, component);
  }

  public static ItemLikeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLikeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_like_list layout for the cast to hold.
    return (ItemLikeListBinding)bind(component, view, R.layout.item_like_list);
  }
}
