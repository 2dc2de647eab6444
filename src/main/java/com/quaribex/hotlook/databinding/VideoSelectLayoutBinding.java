package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaribex.hotlook.R;

/**
 * Base binding for the video picker layout: the grid of local videos. The layout declares no
 * variables, so there are no setters.
 */
public abstract class VideoSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public VideoSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static VideoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoSelectLayoutBinding>inflateInternal(inflater, R.layout.video_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VideoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoSelectLayoutBinding>inflateInternal(inflater, R.layout.video_select_layout, null, false, component);
  }

  public static VideoSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoSelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoSelectLayoutBinding)bind(component, view, R.layout.video_select_layout);
  }
}
