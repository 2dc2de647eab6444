/*
 * Exposes four views of the item_other_small_video layout (three ImageViews and a TextView)
 * together with one bindable SmallVideoHomeBean. Static inflate and bind methods create or wrap
 * instances through ViewDataBinding using that layout id. The concrete subclass maps the views
 * into this constructor and implements setSmallVideoData. The getter returns whatever was stored
 * last.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.model.bean.smallvideo.SmallVideoHomeBean;
import com.quaribex.hotlook.R;

public abstract class ItemOtherSmallVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final ImageView mVideoCoverSdv;

  @NonNull
  public final ImageView mVideoDistanceIv;

  @NonNull
  public final TextView mVideoDistanceTv;

  @Bindable
  public SmallVideoHomeBean mSmallVideoData;

  /**
   * The parameter order here is what the subclass's super call must follow, because it passes
   * views by position from its slot array.
   */
  public ItemOtherSmallVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mImageView, ImageView mVideoCoverSdv, ImageView mVideoDistanceIv,
      TextView mVideoDistanceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImageView = mImageView;
    this.mVideoCoverSdv = mVideoCoverSdv;
    this.mVideoDistanceIv = mVideoDistanceIv;
    this.mVideoDistanceTv = mVideoDistanceTv;
  }

  public abstract void setSmallVideoData(@Nullable SmallVideoHomeBean smallVideoData);

  @Nullable
  public SmallVideoHomeBean getSmallVideoData() {
    return mSmallVideoData;
  }

  /**
   * Supplies the default component. attachToRoot decides between adding the row to root and only
   * taking layout parameters from root.
   */
  @NonNull
  public static ItemOtherSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOtherSmallVideoBinding>inflateInternal(inflater, R.layout.item_other_small_video, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the caller must attach the returned root view.
   */
  @NonNull
  public static ItemOtherSmallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOtherSmallVideoBinding>inflateInternal(inflater, R.layout.item_other_small_video, null, false, component);
  }

  /**
   * Binds an existing view tree from item_other_small_video; no new views are created.
   */
  public static ItemOtherSmallVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherSmallVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOtherSmallVideoBinding)bind(component, view, R.layout.item_other_small_video);
  }
}
