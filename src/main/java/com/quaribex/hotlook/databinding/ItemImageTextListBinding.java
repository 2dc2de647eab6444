/*
 * Binds the item_image_text_list layout, which holds an image and a caption, to one nullable image
 * bean. Instances come from the inflate overloads, which inflate the layout, or from bind, which
 * wraps an existing root view. Callers then pass the bean to setImgBean, whose concrete subclass
 * stores it in mImgBean and schedules the update of both views.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp;
import com.quaribex.hotlook.R;

public abstract class ItemImageTextListBinding extends ViewDataBinding {
  /**
   * Caption view; the concrete binding sets its text and hides it when the caption is empty.
   */
  @NonNull
  public final TextView mContentTv;

  /**
   * Image view that receives the bean's url.
   */
  @NonNull
  public final SimpleDraweeView mImageSdv;

  /**
   * Current bean, null until set; getImgBean returns it as stored.
   */
  @Bindable
  public ArticleDetailResp.ImgBean mImgBean;

  public ItemImageTextListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mContentTv, SimpleDraweeView mImageSdv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContentTv = mContentTv;
    this.mImageSdv = mImageSdv;
  }

  /**
   * Implementations store the bean and queue a rebind instead of writing to the views directly.
   */
  public abstract void setImgBean(@Nullable ArticleDetailResp.ImgBean imgBean);

  @Nullable
  public ArticleDetailResp.ImgBean getImgBean() {
    return mImgBean;
  }

  @NonNull
  public static ItemImageTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageTextListBinding>inflateInternal(inflater, R.layout.item_image_text_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageTextListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached.
    return ViewDataBinding.<ItemImageTextListBinding>inflateInternal(inflater, R.layout.item_image_text_list, null, false, component);
  }

  public static ItemImageTextListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageTextListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_image_text_list layout, or the cast fails.
    return (ItemImageTextListBinding)bind(component, view, R.layout.item_image_text_list);
  }
}
