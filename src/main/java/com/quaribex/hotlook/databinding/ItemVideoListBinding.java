/*
 * Declares the typed binding for the item_video_list row: public references to a close icon,
 * publisher and title text, a video card and the root ConstraintLayout, plus one bindable
 * HotSpotsResp variable. Every static inflate and bind overload resolves through ViewDataBinding
 * with the item_video_list layout id. A concrete subclass implements setHotspots so the value it
 * stores is what getHotspots returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;
import com.quaribex.hotlook.R;

public abstract class ItemVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final TextView mPublisherTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final CardView mVideoSample;

  @NonNull
  public final ConstraintLayout root;

  @Bindable
  public HotSpotsResp mHotspots;

  public ItemVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mCloseIv, TextView mPublisherTv, TextView mTitleTv, CardView mVideoSample,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCloseIv = mCloseIv;
    this.mPublisherTv = mPublisherTv;
    this.mTitleTv = mTitleTv;
    this.mVideoSample = mVideoSample;
    this.root = root;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setHotspots(@Nullable HotSpotsResp hotspots);

  @Nullable
  public HotSpotsResp getHotspots() {
    return mHotspots;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoListBinding>inflateInternal(inflater, R.layout.item_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent inflates the row detached, so the XML root's layout params are not resolved
    // against a parent.
    return ViewDataBinding.<ItemVideoListBinding>inflateInternal(inflater, R.layout.item_video_list, null, false, component);
  }

  public static ItemVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view and the item_video_list layout and casts it; the view
    // must be that layout's root.
    return (ItemVideoListBinding)bind(component, view, R.layout.item_video_list);
  }
}
