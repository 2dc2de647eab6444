/*
 * Typed binding for the item_image1 layout: it exposes the SimpleDraweeView mDynamicImageView and
 * one bindable HotSpotsResp.ImgBean. The inflate and bind overloads resolve to
 * ItemImage1BindingImpl, which supplies setImgBean and loads the bean's URL into the image view.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;
import com.quaribex.hotlook.R;

public abstract class ItemImage1Binding extends ViewDataBinding {
  /**
   * Bean last set through setImgBean or setVariable; null until one is set.
   */
  @Bindable
  public HotSpotsResp.ImgBean mImgBean;

  @NonNull
  public final SimpleDraweeView mDynamicImageView;

  /**
   * The image view comes from slot 1 of the mapped bindings in ItemImage1BindingImpl.
   */
  public ItemImage1Binding(Object _bindingComponent, View _root, int _localFieldCount,
                           SimpleDraweeView mDynamicImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDynamicImageView = mDynamicImageView;
  }

  /**
   * The implementation stores the bean, raises a dirty bit, notifies listeners and requests a
   * rebind.
   */
  public abstract void setImgBean(@Nullable HotSpotsResp.ImgBean imgBean);

  @Nullable
  public HotSpotsResp.ImgBean getImgBean() {
    return mImgBean;
  }

  @NonNull
  public static ItemImage1Binding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; the deprecated variant below takes the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImage1Binding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot,
                                          @Nullable Object component) {
    // root supplies layout parameters, and the view is attached only when attachToRoot is true.
    return ViewDataBinding.<ItemImage1Binding>inflateInternal(inflater, R.layout.item_image1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImage1Binding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object component) {
    // Detached inflation: the caller places the returned root view itself.
    return ViewDataBinding.<ItemImage1Binding>inflateInternal(inflater, R.layout.item_image1, null, false, component);
  }

  public static ItemImage1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImage1Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_image1 layout.
    return (ItemImage1Binding)bind(component, view, R.layout.item_image1);
  }
}
