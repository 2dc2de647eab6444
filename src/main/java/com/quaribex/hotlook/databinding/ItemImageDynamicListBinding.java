/*
 * Binds the item_image_dynamic_list layout to one nullable image bean and exposes the layout's
 * single image view. Callers get an instance from an inflate overload or attach one to an existing
 * view with bind, then pass a bean to setImgBean. The concrete subclass implements setImgBean: it
 * stores the bean in mImgBean and schedules the view update, and getImgBean reads the bean back.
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
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp;
import com.quaribex.hotlook.R;

public abstract class ItemImageDynamicListBinding extends ViewDataBinding {
  /**
   * Image view taken from the layout when the binding is built; it is final, so it is the same
   * view for the whole life of this binding.
   */
  @NonNull
  public final SimpleDraweeView mImageIv;

  /**
   * Current bean, null until a setter runs; subclasses write it and getImgBean returns it as
   * stored.
   */
  @Bindable
  public ArticleDetailResp.ImgBean mImgBean;

  public ItemImageDynamicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView mImageIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImageIv = mImageIv;
  }

  /**
   * Implementations store the bean and queue a rebind rather than updating the view straight away.
   */
  public abstract void setImgBean(@Nullable ArticleDetailResp.ImgBean imgBean);

  @Nullable
  public ArticleDetailResp.ImgBean getImgBean() {
    return mImgBean;
  }

  @NonNull
  public static ItemImageDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageDynamicListBinding>inflateInternal(inflater, R.layout.item_image_dynamic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached and without layout params from a
    // parent.
    return ViewDataBinding.<ItemImageDynamicListBinding>inflateInternal(inflater, R.layout.item_image_dynamic_list, null, false, component);
  }

  public static ItemImageDynamicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageDynamicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_image_dynamic_list layout, because the cast depends on
    // it.
    return (ItemImageDynamicListBinding)bind(component, view, R.layout.item_image_dynamic_list);
  }
}
