/*
 * Binding holder for the activity_video_edit layout that gives typed access to its fifteen views
 * with ids and holds one data variable, a publish-video view model. The constructor sets the view
 * fields once, and being final they stay fixed for the life of the binding. Every static inflate
 * and bind overload reaches ViewDataBinding's inflateInternal or bind with that layout id;
 * overloads without a component argument supply DataBindingUtil's default. setViewModel is
 * abstract, and getViewModel only reads the field.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribenex.ycdevcomponent.widget.video.SampleCoverVideo;
import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.smallvideo.PublishVideoViewModel;
import com.quaribex.hotlook.widget.ActionBarView;

public abstract class ActivityVideoEditBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView mActionBarV;

  @NonNull
  public final TextView mCoverEditTv;

  @NonNull
  public final SimpleDraweeView mCoverImgIv;

  /**
   * Typed as plain View, like mTwoDivideV and mThreeDivideV, so widget-specific calls need a cast.
   */
  @NonNull
  public final View mDivideOneV;

  @NonNull
  public final RelativeLayout mFaceImageRl;

  /**
   * Despite its name this field holds a SampleCoverVideo, not a SimpleDraweeView; the drawee view
   * is mCoverImgIv.
   */
  @NonNull
  public final SampleCoverVideo mFaceSimpleDraweeView;

  @NonNull
  public final LinearLayout mIntroduceLl;

  @NonNull
  public final TextView mIntroduceTv;

  @NonNull
  public final LinearLayout mLocationLl;

  @NonNull
  public final TextView mLocationTv;

  @NonNull
  public final Button mPublishBtn;

  @NonNull
  public final View mThreeDivideV;

  @NonNull
  public final LinearLayout mTitleLl;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final View mTwoDivideV;

  /**
   * Changed through the abstract setViewModel; the getter only returns what is stored here.
   */
  @Bindable
  public PublishVideoViewModel mViewModel;

  /**
   * Views are taken by position, so the caller must pass them in this exact order. Swapping two
   * TextView arguments would still compile but bind the wrong views.
   */
  public ActivityVideoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView mActionBarV, TextView mCoverEditTv, SimpleDraweeView mCoverImgIv,
      View mDivideOneV, RelativeLayout mFaceImageRl, SampleCoverVideo mFaceSimpleDraweeView,
      LinearLayout mIntroduceLl, TextView mIntroduceTv, LinearLayout mLocationLl,
      TextView mLocationTv, Button mPublishBtn, View mThreeDivideV, LinearLayout mTitleLl,
      TextView mTitleTv, View mTwoDivideV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBarV = mActionBarV;
    this.mCoverEditTv = mCoverEditTv;
    this.mCoverImgIv = mCoverImgIv;
    this.mDivideOneV = mDivideOneV;
    this.mFaceImageRl = mFaceImageRl;
    this.mFaceSimpleDraweeView = mFaceSimpleDraweeView;
    this.mIntroduceLl = mIntroduceLl;
    this.mIntroduceTv = mIntroduceTv;
    this.mLocationLl = mLocationLl;
    this.mLocationTv = mLocationTv;
    this.mPublishBtn = mPublishBtn;
    this.mThreeDivideV = mThreeDivideV;
    this.mTitleLl = mTitleLl;
    this.mTitleTv = mTitleTv;
    this.mTwoDivideV = mTwoDivideV;
  }

  @Nullable
  public PublishVideoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass; the value may be null.
   */
  public abstract void setViewModel(@Nullable PublishVideoViewModel viewModel);

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, matching the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true, as with LayoutInflater.
    return ViewDataBinding.<ActivityVideoEditBinding>inflateInternal(inflater, R.layout.activity_video_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityVideoEditBinding>inflateInternal(inflater, R.layout.activity_video_edit, null, false, component);
  }

  public static ActivityVideoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_video_edit; the base result is cast to this
    // type.
    return (ActivityVideoEditBinding)bind(component, view, R.layout.activity_video_edit);
  }
}
