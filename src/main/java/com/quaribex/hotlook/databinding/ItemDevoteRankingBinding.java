/*
 * Declares the view handles and the DevoteStickListBean variable for the devote ranking item
 * layout, with inflate and bind entry points for R.layout.item_devote_ranking. A caller creates an
 * instance through a factory method and sets the bean. The concrete subclass reads the bean and
 * loads its imgTx image into a view it holds itself.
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

import com.bribenex.ycdevcomponent.model.bean.me.DevoteStickListBean;
import com.quaribex.hotlook.R;

public abstract class ItemDevoteRankingBinding extends ViewDataBinding {
  /**
   * mAvatarSdv holds a CardView; the image is loaded into a separate view kept by the subclass.
   */
  @NonNull
  public final CardView mAvatarSdv;

  @NonNull
  public final TextView mStickNumTv;

  /**
   * Holds the last value passed to setDevoteStickListBean and is null until set.
   */
  @Bindable
  public DevoteStickListBean mDevoteStickListBean;

  public ItemDevoteRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView mAvatarSdv, TextView mStickNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAvatarSdv = mAvatarSdv;
    this.mStickNumTv = mStickNumTv;
  }

  /**
   * The subclass records the bean and schedules a rebind instead of updating the views at once.
   */
  public abstract void setDevoteStickListBean(@Nullable DevoteStickListBean devoteStickListBean);

  @Nullable
  public DevoteStickListBean getDevoteStickListBean() {
    return mDevoteStickListBean;
  }

  @NonNull
  public static ItemDevoteRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated item is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDevoteRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDevoteRankingBinding>inflateInternal(inflater, R.layout.item_devote_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDevoteRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDevoteRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDevoteRankingBinding>inflateInternal(inflater, R.layout.item_devote_ranking, null, false, component);
  }

  public static ItemDevoteRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDevoteRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated item_devote_ranking layout; the result is cast to
    // this type.
    return (ItemDevoteRankingBinding)bind(component, view, R.layout.item_devote_ranking);
  }
}
