/*
 * Binding holder for activity_trimmer_layout that exposes its one view with an id, the video
 * trimmer, and declares no data variables. The static inflate and bind overloads all reach
 * ViewDataBinding's inflateInternal or bind with that layout id and cast the result to this type.
 * Overloads without a component argument supply DataBindingUtil's default component.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;
import com.quaribex.hotlook.ui.videoedit.widget.VideoTrimmerView;

public abstract class ActivityTrimmerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final VideoTrimmerView trimmerView;

  /**
   * Only stores the trimmer view handed in; _localFieldCount goes to the base unchanged.
   */
  public ActivityTrimmerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoTrimmerView trimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trimmerView = trimmerView;
  }

  @NonNull
  public static ActivityTrimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrimmerLayoutBinding>inflateInternal(inflater, R.layout.activity_trimmer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityTrimmerLayoutBinding>inflateInternal(inflater, R.layout.activity_trimmer_layout, null, false, component);
  }

  public static ActivityTrimmerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrimmerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_trimmer_layout.
    return (ActivityTrimmerLayoutBinding)bind(component, view, R.layout.activity_trimmer_layout);
  }
}
