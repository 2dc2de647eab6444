/*
 * Typed binding for the item_image layout: it exposes the root CardView mImageCv and one bindable
 * HotSpotsResp.ImgBean. The static inflate and bind methods yield ItemImageBindingImpl, which
 * loads the bean's URL into an unnamed SimpleDraweeView.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;
import com.quaribex.hotlook.R;

public abstract class ItemImageBinding extends ViewDataBinding {
  /**
   * Bean from the last setImgBean or setVariable call; null until set.
   */
  @Bindable
  public HotSpotsResp.ImgBean mImgBean;

  @NonNull
  public final CardView mImageCv;

  /**
   * The CardView passed here is the layout's root, taken from slot 0.
   */
  public ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          CardView mImageCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImageCv = mImageCv;
  }

  /**
   * The implementation marks the bean dirty, notifies listeners and schedules a rebind.
   */
  public abstract void setImgBean(@Nullable HotSpotsResp.ImgBean imgBean);

  @Nullable
  public HotSpotsResp.ImgBean getImgBean() {
    return mImgBean;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot,
                                         @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; root still supplies layout
    // parameters.
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable Object component) {
    // No parent and no attachment; the caller adds the returned root.
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, null, false, component);
  }

  public static ItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an item_image layout.
    return (ItemImageBinding)bind(component, view, R.layout.item_image);
  }
}
